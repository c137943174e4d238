// androidx.compose.material3.IconButtonKt.IconButton (map A E.T_2.a); R8 dropped the $default argument, which every call passed as 30 (modifier, enabled, colors, interactionSource defaulted), so those four are the library's defaults; the content block (a ComposableLambda or P.a_2) is composed with (composer, 0).
@file:JvmName("T_2")
package E

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNUSED_PARAMETER")
@Composable
fun a(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?) {
    val block = (if (content is P.a_2) content.lambda else content) as ComposableLambda
    IconButton({ onClick() }) { block.invoke(currentComposer, 0) }
}
