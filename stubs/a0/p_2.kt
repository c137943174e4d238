// androidx.compose.ui.graphics.AndroidPath_androidKt (map B a0.p_2): a is Path(), as an a0.n_2.
package a0

import androidx.compose.ui.graphics.Path

object p_2 {
    @JvmStatic fun a() = n_2(Path())
}
