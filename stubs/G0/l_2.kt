// androidx.compose.ui.text.font.FontWeight (map B G0.l_2), wrapped: g Bold (W700), h ExtraBold (W800), i Black (W900).
package G0

import androidx.compose.ui.text.font.FontWeight

class l_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val g = l_2(FontWeight.Bold)
        @JvmField val h = l_2(FontWeight.ExtraBold)
        @JvmField val i = l_2(FontWeight.Black)
    }
}
