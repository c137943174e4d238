// androidx.compose.animation.core.InfiniteTransition (map B m.K_2), wrapped: transition is the library's; a_2 its TransitionAnimationState, g the animated value's state.
package m

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.State

class K_2(@JvmField val transition: InfiniteTransition) {
    class a_2(@JvmField val g: State<Float>)
}
