// androidx.compose.material.icons (R8-merged icon helpers): c(name, paths) is materialIcon(name) { materialPath { path data } }; a holds the lazily built icon.
package Y1

import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser

class p_2 {
    /** One path of an icon, as SVG path data. */
    class a_2(val pathData: String)

    companion object {
        @JvmField val a: Lazy<ImageVector?> = lazy { null }

        @JvmStatic
        fun c(name: String, paths: List<a_2>): ImageVector = materialIcon(name) {
            paths.forEach { addPath(PathParser().parsePathString(it.pathData).toNodes(), fill = SolidColor(Color.Black)) }
            this
        }
    }
}
