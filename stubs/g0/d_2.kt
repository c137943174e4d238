// androidx.compose.ui.graphics.vector.ImageVector (map A g0.d_2): vector is the library's; a_2 its Builder (new/9, b build, static a addPath$default).
package g0

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(@JvmField val vector: ImageVector) {
    class a_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
              tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
        @JvmField val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            autoMirror = autoMirror)

        fun b() = d_2(builder.build())

        companion object {
            @JvmStatic
            fun a(b: a_2, pathData: List<PathNode>, name: String, fill: a0.k0_2?, fillAlpha: Float, strokeAlpha: Float,
                  strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float, mask: Int) {
                b.builder.addPath(pathData, name = name, fill = fill?.brush, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha,
                    strokeLineWidth = strokeLineWidth,
                    strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                    strokeLineMiter = strokeLineMiter)
            }
        }
    }
}
