// androidx.compose.ui.graphics.painter.Painter (made-up readable name): painter() is the library's painter (for a vector icon, of(vector), its remembered VectorPainter).
package paint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

abstract class PainterBase {
    @Composable abstract fun painter(): Painter

    companion object {
        @JvmStatic fun of(vector: ImageVector): PainterBase = object : PainterBase() {
            @Composable override fun painter(): Painter = rememberVectorPainter(vector)
        }
    }
}
