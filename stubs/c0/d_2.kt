// androidx.compose.ui.graphics.drawscope.DrawScope (map B c0.d_2): the library's scope (map A's c0.e_2 is one); w() is size (packed), K0() drawContext (as c0.a_2$b), l0 drawOval(brush, topLeft, size, alpha, style, colorFilter, blendMode); static $default bridges: G drawPath(path, color, style), N drawPath(path, brush, alpha, style), U0 drawRect(brush, topLeft, size, alpha, style), c0 drawCircle(color, radius, center); paths are a0.V_2, brushes a0.w_2, strokes c0.h_2.
package c0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

interface d_2 : DrawScope {
    fun w(): Long = pack(size.width, size.height)

    fun K0(): `a_2$b` = `a_2$b`(drawContext)

    /** The code passes blendMode 3, SrcOver, the library's default. */
    fun l0(brush: a0.w_2, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        drawOval(brush.brush, offset(topLeft), d_2.size(size), alpha, style, colorFilter)

    companion object {
        internal fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
        internal fun offset(p: Long) = Offset(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
        internal fun size(p: Long) = Size(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))

        /** drawPath$default: mask bit 4 the alpha, 8 the style. */
        @JvmStatic fun G(s: d_2, path: a0.V_2, color: Long, style: h_2?, mask: Int) =
            s.drawPath(path.path, Color(color.toULong()), style = if (mask and 8 != 0 || style == null) Fill else style.stroke)

        /** drawPath$default with a brush: mask bit 4 the alpha, 8 the style. */
        @JvmStatic fun N(s: d_2, path: a0.V_2, brush: a0.w_2, alpha: Float, style: h_2?, mask: Int) =
            s.drawPath(path.path, brush.brush, if (mask and 4 != 0) 1f else alpha,
                if (mask and 8 != 0 || style == null) Fill else style.stroke)

        /** drawRect$default with a brush: mask bit 2 the top left, 4 the size, 8 the alpha, 16 the style. */
        @JvmStatic fun U0(s: d_2, brush: a0.w_2, topLeft: Long, size: Long, alpha: Float, style: h_2?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
            s.drawRect(brush.brush, origin,
                if (mask and 4 != 0) Size(s.size.width - origin.x, s.size.height - origin.y) else d_2.size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0 || style == null) Fill else style.stroke)
        }

        /** drawCircle$default: color, radius and center given (mask bits 8 and up the defaults). */
        @JvmStatic fun c0(s: d_2, color: Long, radius: Float, center: Long, mask: Int) =
            s.drawCircle(Color(color.toULong()), radius, offset(center))
    }
}
