// androidx.compose.ui.graphics.painter.BitmapPainter (made-up readable name): made from the image, source offset and size (packed); quality is its filterQuality, set before the painter is drawn.
package imagepaint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class BitmapPaint(private val image: graphics.BitmapImage, private val srcOffset: Long, private val srcSize: Long) : paint.PainterBase() {
    @JvmField var quality: Int = FilterQuality.Low.value
    private val built by lazy {
        val filter = when (quality) { 0 -> FilterQuality.None; 2 -> FilterQuality.Medium; 3 -> FilterQuality.High; else -> FilterQuality.Low }
        BitmapPainter(image.image, IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt()), IntSize((srcSize shr 32).toInt(), srcSize.toInt()), filter)
    }

    @Composable override fun painter(): Painter = built
}
