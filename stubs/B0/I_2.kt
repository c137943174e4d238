// androidx.compose.ui.text.TextStyle (map B B0.I_2): (color, fontSize, fontWeight, fontStyle, letterSpacing, shadow, textAlign, lineHeight, $default mask), as the code makes it: only the shadow given (an a0.d0_2, or null); style is the library's.
package B0

import androidx.compose.ui.text.TextStyle

class I_2(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, shadow: a0.d0_2?,
          textAlign: Int, lineHeight: Long, mask: Int) {
    @JvmField val style = TextStyle(shadow = shadow?.shadow)
}
