// androidx.compose.ui.graphics.vector.PathNode (map A g0.g_2): f_2 MoveTo, e_2 LineTo, m_2 RelativeLineTo, b_2.c Close; node is the library's.
package g0

import androidx.compose.ui.graphics.vector.PathNode

open class g_2(@JvmField val node: PathNode) {
    class f_2(x: Float, y: Float) : g_2(PathNode.MoveTo(x, y))
    class e_2(x: Float, y: Float) : g_2(PathNode.LineTo(x, y))
    class m_2(dx: Float, dy: Float) : g_2(PathNode.RelativeLineTo(dx, dy))
    class b_2 private constructor() {
        companion object { @JvmField val c = g_2(PathNode.Close) }
    }
}
