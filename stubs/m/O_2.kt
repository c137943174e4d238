// androidx.compose.animation.core.InfiniteTransitionKt (map B m.O_2): c(label) is rememberInfiniteTransition(label), as an m.K_2; a(transition, initial, target, spec, label) is animateFloat, its state as an m.K_2.a_2.
package m

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable

object O_2 {
    @JvmStatic @Composable
    fun c(label: String): K_2 = K_2(rememberInfiniteTransition(label))

    @JvmStatic @Composable
    fun a(transition: K_2, initialValue: Float, targetValue: Float, animationSpec: J_2, label: String = "FloatAnimation"): K_2.a_2 =
        K_2.a_2(transition.transition.animateFloat(initialValue, targetValue, animationSpec.spec, label))
}
