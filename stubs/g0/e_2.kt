// androidx.compose.ui.graphics.vector.PathBuilder (map A g0.e_2): field a the nodes; g moveTo, e lineTo, f lineToRelative, d horizontalLineToRelative, b curveTo, c curveToRelative, h reflectiveCurveTo, i reflectiveCurveToRelative, j verticalLineToRelative, a() close.
package g0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class e_2 {
    private val builder = PathBuilder()
    @JvmField val a: List<PathNode> = builder.nodes

    fun g(x: Float, y: Float) { builder.moveTo(x, y) }
    fun e(x: Float, y: Float) { builder.lineTo(x, y) }
    fun f(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun d(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun h(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun a() { builder.close() }
    fun j(dy: Float) { builder.verticalLineToRelative(dy) }
}
