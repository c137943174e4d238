// androidx.compose.ui.graphics.Shadow (map B a0.d0_2): (color, blurRadius, $default mask), the offset left at its default (mask bit 2).
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

class d0_2(color: Long, blurRadius: Float, mask: Int) {
    @JvmField val shadow = Shadow(Color(color.toULong()), blurRadius = blurRadius)
}
