// androidx.compose.material3.SwitchKt (map A androidx.compose.material3.a_2): a is Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource).
@file:JvmName("a_2")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: T.h_2? = null, thumbContent: Any? = null,
      enabled: Boolean = true, colors: SwitchColors? = null, interactionSource: Any? = null) {
    Switch(checked, onCheckedChange, modifier?.modifier ?: Modifier, null, enabled, colors ?: SwitchDefaults.colors())
}
