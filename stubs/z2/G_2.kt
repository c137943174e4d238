// androidx.compose.ui.draw.ClipKt (map B z2.G_2): s(modifier, shape) is clip(shape).
package z2

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object G_2 {
    @JvmStatic fun s(modifier: T.h_2, shape: Shape): T.h_2 = T.h_2(modifier.modifier.clip(shape))
}
