// androidx.compose.ui.graphics.drawscope.DrawContext (map B c0.a_2$b), wrapped: e() is size (packed), j(size) sets it; a() the canvas (i save, b restore); field a the transform (e scale(sx, sy, pivot), a clipPath(path, clipOp), f translate(left, top)).
package c0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

class `a_2$b`(@JvmField val context: DrawContext) {
    @JvmField val a = Transform(context.transform)

    fun a() = Frame(context.canvas)
    fun e(): Long = d_2.pack(context.size.width, context.size.height)
    fun j(size: Long) { context.size = d_2.size(size) }

    class Transform(@JvmField val transform: DrawTransform) {
        fun e(scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, d_2.offset(pivot))
        /** clipOp 0 is Difference, 1 Intersect. */
        fun a(path: a0.V_2, clipOp: Int) = transform.clipPath(path.path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
        fun f(left: Float, top: Float) = transform.translate(left, top)
    }

    class Frame(@JvmField val canvas: Canvas) {
        fun i() = canvas.save()
        fun b() = canvas.restore()
    }
}
