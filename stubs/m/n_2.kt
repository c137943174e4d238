// androidx.compose.animation.core.AnimationSpecKt (map B m.n_2): c(durationMillis, delayMillis, easing, mask) is tween$default (mask bit 2 the delay); a(animation, repeatMode, mask) is infiniteRepeatable$default (mask bit 2 the repeat mode, bit 4 the start offset), as an m.J_2.
package m

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

object n_2 {
    @JvmStatic
    fun c(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing)

    @JvmStatic
    fun a(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode?, mask: Int): J_2 =
        J_2(infiniteRepeatable(animation, if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode))
}
