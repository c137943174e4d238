// androidx.compose.animation.core.InfiniteRepeatableSpec (map B m.J_2), wrapped: spec is the library's.
package m

import androidx.compose.animation.core.InfiniteRepeatableSpec

class J_2(@JvmField val spec: InfiniteRepeatableSpec<Float>)
