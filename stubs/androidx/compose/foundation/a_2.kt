// androidx.compose.foundation.BackgroundKt (map A): b(modifier, color, shape) is background(color, shape); a(modifier, brush, shape, mask 4) background(brush, shape).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: T.h_2, color: Long, shape: Shape): T.h_2 =
        T.h_2(modifier.modifier.background(Color(color.toULong()), shape))
    @JvmStatic fun a(modifier: T.h_2, brush: a0.U_2, shape: Shape?, mask: Int): T.h_2 =
        T.h_2(modifier.modifier.background(brush.brush, shape ?: RectangleShape)) // a default (mask bit 4) shape comes as null
}
