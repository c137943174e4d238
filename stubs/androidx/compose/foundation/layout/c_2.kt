// androidx.compose.foundation.layout.PaddingKt (map A): h(m, horizontal, vertical, mask) is padding$default (mask bit 1 horizontal, bit 2 vertical), g(m, horizontal, vertical), f(m, all).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun h(modifier: T.h_2, horizontal: Float, vertical: Float, mask: Int): T.h_2 =
        T.h_2(modifier.modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp))
    @JvmStatic fun g(modifier: T.h_2, horizontal: Float, vertical: Float): T.h_2 =
        T.h_2(modifier.modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))
    @JvmStatic fun f(modifier: T.h_2, all: Float): T.h_2 = T.h_2(modifier.modifier.padding(all.dp))
}
