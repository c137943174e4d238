// androidx.compose.ui.graphics.AndroidPath (map A a0.q_2): h moveTo, n lineTo on the library's path.
package a0

import androidx.compose.ui.graphics.Path

class q_2(@JvmField val path: Path) {
    fun h(x: Float, y: Float) = path.moveTo(x, y)
    fun n(x: Float, y: Float) = path.lineTo(x, y)
}
