// androidx.compose.ui.graphics.drawscope.Stroke (map A c0.i_2): (width, miter, cap, join, $default mask).
package c0

import androidx.compose.ui.graphics.drawscope.Stroke

class i_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val stroke = Stroke(width = width)
}
