// androidx.compose.ui.graphics.drawscope.Stroke (map B c0.h_2): (width, miter, cap, join, $default mask), the cap (0 Butt, 1 Round, 2 Square) unless mask bit 4.
package c0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = Stroke(width = width,
        cap = if (mask and 4 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap])
}
