// androidx.compose.foundation.BorderKt (map A n.m_2): a(modifier, width, color, shape) is border(width.dp, color, shape); b border(width.dp, brush, shape) (map B passes its brush as an a0.g0_2).
package n

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object m_2 {
    @JvmStatic fun a(modifier: T.h_2, width: Float, color: Long, shape: Shape): T.h_2 =
        T.h_2(modifier.modifier.border(width.dp, Color(color.toULong()), shape))
    /** border(width.dp, brush, shape) with a gradient brush. */
    @JvmStatic fun b(modifier: T.h_2, width: Float, brush: a0.U_2, shape: Shape): T.h_2 =
        T.h_2(modifier.modifier.border(width.dp, brush.brush, shape))
    @JvmStatic fun b(modifier: T.h_2, width: Float, brush: a0.g0_2, shape: Shape): T.h_2 =
        T.h_2(modifier.modifier.border(width.dp, brush.brush, shape))
}
