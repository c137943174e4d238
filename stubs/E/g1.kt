// androidx.compose.material3.TextKt (map B E.g1): b is Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style), in the library's parameter order; fontWeight a G0.l_2, style a B0.I_2.
package E

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object g1 {
    @JvmStatic @JvmName("b") @Composable
    fun b(
        text: String, modifier: T.h_2? = null, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: Any? = null, fontWeight: G0.l_2? = null, fontFamily: G0.p_2? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: Any? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: B0.I_2? = null,
    ) {
        Text(text, modifier ?: Modifier, color, fontSize, fontStyle as? FontStyle, fontWeight?.weight, fontFamily?.family,
            letterSpacing, textDecoration, textAlign as? TextAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            onTextLayout, style?.style ?: LocalTextStyle.current)
    }
}
