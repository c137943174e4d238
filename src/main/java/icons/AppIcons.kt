package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.support.ArrowDownIconFactory
import app.support.VpnKeyIconFactory

/** The app's icons (the code names the holder icons.AppIcons), from the material set. */
object AppIcons {
    /** The selected server's mark (the Java screens read it lazily, wrapped as g0.d_2). */
    @JvmField val activeMark: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Check) }
    /** The app icon's placeholder for an app without a drawable (components.AppIconKt). */
    @JvmField val DEFAULT_ICON: Lazy<paint.PainterBase> = lazy { paint.PainterBase.of(Icons.Filled.Settings) }
    /** The servers screen's auto-select button (AutoButtonLambda reads it lazily, as vector.ImageVector). */
    @JvmField val autoIcon: Lazy<vector.ImageVector> = lazy { vector.ImageVector(Icons.Filled.Star) }
    @JvmField val Plus = Icons.Filled.Add
    @JvmField val Shield = Icons.Filled.Lock
    /** The settings screen's .ovpn import row. */
    @JvmField val importIcon: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Add) }
    /** The settings rows' trailing arrow. */
    @JvmField val chevronRight: Lazy<g0.d_2> = lazy { g0.d_2(Icons.AutoMirrored.Filled.KeyboardArrowRight) }
    /** The settings diagnostics card's connection-test and log rows. */
    @JvmField val testIcon: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.PlayArrow) }
    @JvmField val logIcon: Lazy<g0.d_2> = lazy { g0.d_2(Icons.AutoMirrored.Filled.List) }
    /** The security screen's session rows. */
    @JvmField val devices: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Phone) }
    /** The password fields' leading icon. */
    @JvmField val lockMark: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Lock) }
    /** The profile card's avatar. */
    @JvmField val userIcon: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Person) }
    /** The code field's leading icon (the app's mark; the shield above). */
    @JvmField val logoIcon: Lazy<g0.d_2> = lazy { g0.d_2(Shield) }
    private fun PathBuilder.eyeShape() { moveTo(2f, 12f); lineTo(12f, 5f); lineTo(22f, 12f); lineTo(12f, 19f); close() }
    private val eye = icon("visibility") { eyeShape() }
    private val eyeOff = icon("visibility_off") { eyeShape(); moveTo(3f, 4f); lineTo(5f, 3f); lineTo(21f, 20f); lineTo(19f, 21f); close() }
    /** Show password: a plain placeholder eye (the material set here has none). */
    @JvmStatic fun visibility(): g0.d_2 = eye.value
    /** Hide password: the placeholder eye struck through. */
    @JvmStatic fun visibilityOff(): g0.d_2 = eyeOff.value

    // Plain placeholder shapes (solid, 24×24), built once on first use, where the first commit has no icon path; the home screen's header and tiles below.
    private fun icon(name: String, path: PathBuilder.() -> Unit) = lazy {
        g0.d_2(ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black)).build())
    }

    /** A filled circle. */
    @JvmField val person = icon("person") { moveTo(12f, 4f); arcToRelative(8f, 8f, 0f, true, true, 0f, 16f); arcToRelative(8f, 8f, 0f, true, true, 0f, -16f); close() }
    /** The IP tile: VpnKey (app.support.VpnKeyIconFactory's icon). */
    @JvmField val network = lazy { VpnKeyIconFactory(1).invoke() as g0.d_2 }
    /** A filled diamond. */
    @JvmField val globe = icon("globe") { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }
    /** The download tile: ArrowDownward (app.support.ArrowDownIconFactory's icon). */
    @JvmField val download = lazy { ArrowDownIconFactory(1).invoke() as g0.d_2 }
    /** An upward triangle. */
    @JvmField val upload = icon("upload") { moveTo(12f, 4f); lineTo(20f, 18f); lineTo(4f, 18f); close() }
}
