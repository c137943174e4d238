// androidx.compose.foundation.layout.PaddingValues (map A r.E_2): new E_2(start, top, end, bottom) in dp, or E_2(values) from the library's (left-to-right); values is the library's.
package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class E_2(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField val values: PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    constructor(values: PaddingValues) : this(values.calculateLeftPadding(LayoutDirection.Ltr).value,
        values.calculateTopPadding().value, values.calculateRightPadding(LayoutDirection.Ltr).value,
        values.calculateBottomPadding().value)
}
