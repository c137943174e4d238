// androidx.compose.ui.graphics.AndroidPath_androidKt (map A a0.s_2): a is Path().
package a0

import androidx.compose.ui.graphics.Path

object s_2 {
    @JvmStatic fun a() = q_2(Path())
}
