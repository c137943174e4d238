// androidx.compose.ui.graphics.AndroidPathMeasure (map B a0.o_2): the library's PathMeasure() (which makes its own android.graphics.PathMeasure); a(path) is setPath(path, forceClosed = false).
package a0

import androidx.compose.ui.graphics.PathMeasure

class o_2(@Suppress("UNUSED_PARAMETER") measure: android.graphics.PathMeasure) : W_2 {
    @JvmField val measure = PathMeasure()

    fun a(path: V_2?) = measure.setPath(path?.path, false)
    override fun d(): Float = measure.length
    override fun b(distance: Float): Long = measure.getPosition(distance).let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
