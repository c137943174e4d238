// androidx.compose.foundation.layout.SizeKt (map A): field b is Modifier.fillMaxSize(); b(m, fraction) fillMaxWidth, c(m, dp) height, h(m, dp) size, k(dp) Modifier.width.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val b: T.h_2 = T.h_2(Modifier.fillMaxSize())
    @JvmStatic fun b(modifier: T.h_2, fraction: Float): T.h_2 = T.h_2(modifier.modifier.fillMaxWidth(fraction))
    @JvmStatic fun c(modifier: T.h_2, height: Float): T.h_2 = T.h_2(modifier.modifier.height(height.dp))
    @JvmStatic fun h(modifier: T.h_2, size: Float): T.h_2 = T.h_2(modifier.modifier.size(size.dp))
    /** size(width.dp, height.dp) */
    @JvmStatic fun i(modifier: T.h_2, width: Float, height: Float): T.h_2 = T.h_2(modifier.modifier.size(width.dp, height.dp))
    @JvmStatic fun k(width: Float): T.h_2 = T.h_2(Modifier.width(width.dp))
}
