// androidx.compose.ui.graphics.PathMeasure (map B a0.W_2): d() is length, b(distance) getPosition(distance), the Offset packed.
package a0

interface W_2 {
    fun d(): Float
    fun b(distance: Float): Long
}
