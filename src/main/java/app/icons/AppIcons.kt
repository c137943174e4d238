package app.icons

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The app's icons: plain placeholder shapes (solid, 24×24), built once on first use. */
object AppIcons {
    private fun icon(name: String, path: PathBuilder.() -> Unit) = lazy {
        g0.d_2(ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build())
    }

    /** A filled circle. */
    @JvmField val person = icon("person") { moveTo(12f, 4f); arcToRelative(8f, 8f, 0f, true, true, 0f, 16f); arcToRelative(8f, 8f, 0f, true, true, 0f, -16f); close() }
    /** A filled square. */
    @JvmField val network = icon("network") { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
    /** A filled diamond. */
    @JvmField val globe = icon("globe") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }
    /** A downward triangle. */
    @JvmField val download = icon("download") { moveTo(4f, 6f); lineTo(20f, 6f); lineTo(12f, 20f); close() }
    /** An upward triangle. */
    @JvmField val upload = icon("upload") { moveTo(12f, 4f); lineTo(20f, 18f); lineTo(4f, 18f); close() }
}
