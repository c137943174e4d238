// androidx.compose.foundation.BackgroundKt (map A): b(modifier, color, shape) is background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun b(modifier: T.h_2, color: Long, shape: Shape): T.h_2 =
        T.h_2(modifier.modifier.background(Color(color.toULong()), shape))
}
