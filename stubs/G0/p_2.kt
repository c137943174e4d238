// androidx.compose.ui.text.font.FontFamily (map A), wrapped.
package G0

import androidx.compose.ui.text.font.FontFamily

class p_2(@JvmField val family: FontFamily)
