// androidx.compose.foundation.lazy.LazyDslKt (map A s.c_2): a is LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content); content is a Function1 on LazyListScope. The decompiled calls carry no $default mask: their null and false stand for the defaulted state, alignment, fling behaviour and user scrolling, so these take LazyColumn's defaults (scrolling on).
package s

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic @JvmName("a") @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: T.h_2?, state: LazyListState?, contentPadding: r.E_2?, reverseLayout: Boolean, verticalArrangement: Any?,
          horizontalAlignment: T.d_2.a_2?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any) {
        val block = content as (LazyListScope) -> Unit
        LazyColumn(modifier?.modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding?.values ?: PaddingValues(0.dp),
            reverseLayout, (verticalArrangement as? r.`b_2$k`)?.v() ?: Arrangement.Top,
            horizontalAlignment?.alignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
            true, block)
    }
}
