// androidx.compose.ui.graphics.drawscope.DrawScope (map A c0.e_2): the library's scope, also map B's c0.d_2; H is drawPath(path, color, style) ($default); x() is size (packed).
package c0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class e_2(@JvmField val scope: DrawScope) : DrawScope by scope, d_2 {
    fun x(): Long = w()

    companion object {
        @JvmStatic
        fun H(s: e_2, path: a0.q_2, color: Long, style: i_2, mask: Int) =
            s.scope.drawPath(path.path, Color(color.toULong()), style = style.stroke)
    }
}
