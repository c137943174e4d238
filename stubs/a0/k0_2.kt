// androidx.compose.ui.graphics.SolidColor (map A a0.k0_2), made from a packed color.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class k0_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
