// androidx.compose.ui.text.font.FontFamily.Companion (map A): f is Monospace.
package G0

import androidx.compose.ui.text.font.FontFamily

object d_2 {
    @JvmField val f = p_2(FontFamily.Monospace)
}
