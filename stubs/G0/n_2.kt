// androidx.compose.ui.text.font.FontWeight (map A), wrapped: g Bold (W700), h ExtraBold (W800), i Black (W900).
package G0

import androidx.compose.ui.text.font.FontWeight

class n_2(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val g = n_2(FontWeight.Bold)
        @JvmField val h = n_2(FontWeight.ExtraBold)
        @JvmField val i = n_2(FontWeight.Black)
    }
}
