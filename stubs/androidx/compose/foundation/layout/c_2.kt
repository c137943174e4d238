// androidx.compose.foundation.layout.PaddingKt (map A): h(m, horizontal, vertical, mask) is padding$default (mask bit 1 horizontal, bit 2 vertical), g(m, horizontal, vertical), f(m, all), i(m, start, top, end, bottom, mask) padding$default per side; a(vertical, mask 1) is PaddingValues(vertical = ..) as r.E_2.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun h(modifier: T.h_2, horizontal: Float, vertical: Float, mask: Int): T.h_2 =
        T.h_2(modifier.modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp))
    @JvmStatic fun g(modifier: T.h_2, horizontal: Float, vertical: Float): T.h_2 =
        T.h_2(modifier.modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))
    @JvmStatic fun f(modifier: T.h_2, all: Float): T.h_2 = T.h_2(modifier.modifier.padding(all.dp))
    /** padding$default(start, top, end, bottom) (mask bits 1, 2, 4, 8 leave a side at 0). */
    @JvmStatic fun i(modifier: T.h_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): T.h_2 =
        T.h_2(modifier.modifier.padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp))
    /** PaddingValues$default(horizontal, vertical) with the horizontal left out (mask bit 1). */
    @JvmStatic fun a(vertical: Float, mask: Int): r.E_2 = r.E_2(0f, vertical, 0f, vertical)
}
