// androidx.compose.foundation.ImageKt (made-up readable name Images): show is Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter).
@file:JvmName("Images")
package image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter

@Composable
fun show(painter: paint.PainterBase, modifier: ui.UiModifier, alignment: ui.BiasAlign, contentScale: layout.Scaling,
         alpha: Float, colorFilter: ColorFilter? = null) {
    Image(painter.painter(), null, modifier, alignment.alignment, contentScale.scale, alpha, colorFilter)
}
