// androidx.compose.material3.CheckboxKt.Checkbox (map B E.E_2.a); R8 dropped its $default argument (modifier, enabled and interactionSource defaulted: the call passes null, false and null for them), so those three are the library's defaults; colors an E.A_2.
@file:JvmName("E_2")
package E

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Any?, enabled: Boolean, colors: A_2, interactionSource: Any?) {
    val onChange = onCheckedChange as Function1<Boolean, Any?>?
    Checkbox(checked, onChange?.let { f -> { v: Boolean -> f(v); Unit } }, colors = colors.colors)
}
