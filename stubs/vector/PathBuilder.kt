// androidx.compose.ui.graphics.vector.PathBuilder (made-up readable name): nodes is the list each command appends the library's node to.
package vector

import androidx.compose.ui.graphics.vector.PathNode as Node

class PathBuilder {
    @JvmField val nodes = ArrayList<PathNode>()
    private fun add(node: Node) { nodes.add(PathNode(node)) }

    /**
     * Each command here returns Unit, unlike the library's PathBuilder, whose commands return the
     * builder itself so calls can be chained.
     */
    fun moveTo(x: Float, y: Float) = add(Node.MoveTo(x, y))
    fun lineTo(x: Float, y: Float) = add(Node.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(Node.RelativeLineTo(dx, dy))
    fun horizontalLineToRelative(dx: Float) = add(Node.RelativeHorizontalTo(dx))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(Node.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add(Node.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(Node.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    fun close() = add(Node.Close)
}
