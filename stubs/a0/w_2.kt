// androidx.compose.ui.graphics.Brush (map B a0.w_2), wrapped: brush is the library's; a_2 its Companion: a(colors, start, end, mask) linearGradient$default (an a0.Q_2, the tile mode left at Clamp), b(colors, startY, endY, mask) verticalGradient$default (mask bits 2 and 4 leave startY and endY at 0 and infinity); colors are a0.C_2.
package a0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

open class w_2(@JvmField val brush: Brush) {
    object a_2 {
        @JvmStatic fun a(colors: List<*>, start: Long, end: Long, mask: Int): Q_2 = Q_2(colors, start, end, 0)

        @JvmStatic fun b(colors: List<*>, startY: Float, endY: Float, mask: Int): w_2 =
            w_2(Brush.verticalGradient(toColors(colors), if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY))
    }

    companion object {
        internal fun toColors(colors: List<*>) = colors.map { Color((it as C_2).a.toULong()) }
    }
}
