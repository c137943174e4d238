// androidx.compose.ui.Modifier (map A): the real modifier under the name the code types it by (also as ui.UiModifier); a_2.a is
// Modifier.Companion.
package T

import androidx.compose.ui.Modifier

open class h_2(@JvmField val modifier: Modifier) : Modifier by modifier, ui.UiModifier {
    class a_2 private constructor() : h_2(Modifier) {
        companion object {
            @JvmField val a = a_2()
        }
    }
}
