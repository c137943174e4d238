// androidx.compose.ui.graphics.vector.ImageVector (made-up readable name): vector is the library's; Builder(name, sizes, tint, blend mode, autoMirror, mask), build(), static addPath(builder, nodes, name, fill, fillAlpha, strokeAlpha, strokeLineWidth, strokeLineJoin, strokeLineMiter, mask) (addPath$default).
package vector

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.dp

class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector) {
    class Builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                  tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
        /**
         * Tint color, blend mode and mask are ignored, so the library defaults apply.
         */
        @JvmField val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp,
            viewportWidth, viewportHeight, autoMirror = autoMirror)

        fun build() = ImageVector(builder.build())

        companion object {
            @JvmStatic
            fun addPath(b: Builder, pathData: List<PathNode>, name: String, fill: graphics.SolidColor?, fillAlpha: Float,
                        strokeAlpha: Float, strokeLineWidth: Float, strokeLineJoin: Int, strokeLineMiter: Float, mask: Int) {
                // No stroke brush is passed, so the stroke settings draw nothing.
                b.builder.addPath(pathData.map { it.node }, name = name, fill = fill?.brush, fillAlpha = fillAlpha,
                    strokeAlpha = strokeAlpha, strokeLineWidth = strokeLineWidth,
                    strokeLineJoin = when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
                    strokeLineMiter = strokeLineMiter)
            }
        }
    }
}
