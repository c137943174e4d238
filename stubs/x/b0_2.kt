// androidx.compose.foundation.text.KeyboardOptions (map A x.b0_2): b0_2(keyboardType, imeAction, mask) is KeyboardOptions(keyboardType = .., imeAction = ..), mask bits 4 and 8 leaving them unspecified; options is the library's.
package x

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class b0_2(keyboardType: Int, imeAction: Int, mask: Int) {
    /**
     * A code outside the listed values, with its mask bit clear, makes first throw
     * NoSuchElementException.
     */
    @JvmField val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else listOf(KeyboardType.Text, KeyboardType.Ascii,
            KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password,
            KeyboardType.NumberPassword, KeyboardType.Decimal).first { it.hashCode() == keyboardType },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else listOf(ImeAction.Default, ImeAction.None, ImeAction.Go,
            ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction })
}
