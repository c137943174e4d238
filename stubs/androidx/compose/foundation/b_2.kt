// androidx.compose.foundation.ClickableKt (map A): c(modifier, enabled, onClickLabel, onClick, mask) is clickable$default (mask bit 1 enabled, bit 2 label); map B names it b.
package androidx.compose.foundation

object b_2 {
    @JvmStatic fun c(modifier: T.h_2, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): T.h_2 =
        T.h_2(modifier.modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel, null, onClick))
    @JvmStatic fun b(modifier: T.h_2, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): T.h_2 =
        c(modifier, enabled, onClickLabel, onClick, mask)
}
