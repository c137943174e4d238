// androidx.compose.ui.graphics.SolidColor (map B a0.g0_2), made from a packed color.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class g0_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
