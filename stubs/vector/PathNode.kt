// androidx.compose.ui.graphics.vector.PathNode (made-up readable name): node is the library's; VerticalTo(y).
package vector

open class PathNode(@JvmField val node: androidx.compose.ui.graphics.vector.PathNode) {
    class VerticalTo(y: Float) : PathNode(androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y))
}
