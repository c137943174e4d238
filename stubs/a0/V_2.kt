// androidx.compose.ui.graphics.Path (map B a0.V_2), wrapped: path is the library's; the draw, clip, measure and parse shims hand it on.
package a0

import androidx.compose.ui.graphics.Path

interface V_2 {
    val path: Path
}
