// androidx.compose.material3.OutlinedTextFieldDefaults (map A E.v0_2): a the defaults object; c(focusedText, unfocusedText, container, focusedBorder, unfocusedBorder, _, _) is colors(...), colors packed in longs.
package E

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Ignores the last two arguments; container fills both focused and unfocused states, and the
 * cursor takes focusedBorder.
 */
class v0_2 private constructor() {
    companion object {
        @JvmField val a = v0_2()

        @JvmStatic @JvmName("c") @Composable
        fun c(focusedText: Long, unfocusedText: Long, container: Long, focusedBorder: Long, unfocusedBorder: Long,
              unused1: Long, unused2: Long): g1_2 {
            fun col(v: Long) = Color(v.toULong())
            return g1_2(OutlinedTextFieldDefaults.colors(focusedTextColor = col(focusedText), unfocusedTextColor = col(unfocusedText),
                focusedContainerColor = col(container), unfocusedContainerColor = col(container), cursorColor = col(focusedBorder),
                focusedBorderColor = col(focusedBorder), unfocusedBorderColor = col(unfocusedBorder)))
        }
    }
}
