// androidx.compose.material3.OutlinedTextFieldKt (map A E.A0_2): a is OutlinedTextField in the library's parameter order; slot contents (P.a_2 or ComposableLambda) are composed with (composer, 0).
package E

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Forwards to material3's OutlinedTextField and fills nulls with the library's defaults, but it
 * ignores interactionSource and always passes null. The field therefore uses a source it creates
 * itself instead of the caller's.
 */
object A0_2 {
    private fun slot(content: Any?): (@Composable () -> Unit)? {
        if (content == null) return null
        val block = (if (content is P.a_2) content.lambda else content) as ComposableLambda
        return { block.invoke(currentComposer, 0) }
    }

    @JvmStatic @JvmName("a") @Composable
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: T.h_2? = null, enabled: Boolean = true,
        readOnly: Boolean = false, textStyle: TextStyle? = null, label: Any? = null, placeholder: Any? = null,
        leadingIcon: Any? = null, trailingIcon: Any? = null, prefix: Any? = null, suffix: Any? = null,
        supportingText: Any? = null, isError: Boolean = false, visualTransformation: VisualTransformation? = null,
        keyboardOptions: KeyboardOptions? = null, keyboardActions: KeyboardActions? = null, singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
        shape: Shape? = null, colors: g1_2? = null,
    ) {
        OutlinedTextField(value, onValueChange, modifier?.modifier ?: Modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current,
            slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText),
            isError, visualTransformation ?: VisualTransformation.None, keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions ?: KeyboardActions.Default, singleLine, maxLines, minLines, null,
            shape ?: OutlinedTextFieldDefaults.shape, colors?.colors ?: OutlinedTextFieldDefaults.colors())
    }
}
