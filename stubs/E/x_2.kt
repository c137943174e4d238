// androidx.compose.material3.ButtonKt.TextButton (map A E.x_2.b) and Button (E.x_2.a, colors an E.s_2, padding an r.E_2); the content block (a P.a_2) gets the row scope as r.L_2.
@file:JvmName("x_2")
package E

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun b(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
    colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
    interactionSource: Any? = null, content: Any?,
) {
    // ComposableLambda, not Function3: Kotlin's cast to a function type checks the first arity it finds (2).
    val block = (if (content is P.a_2) content.lambda else content) as ComposableLambda
    TextButton(onClick, modifier ?: Modifier, enabled) { block(r.L_2(this), currentComposer, 0) }
}

@Composable
fun a(
    onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: androidx.compose.ui.graphics.Shape? = null,
    colors: s_2? = null, elevation: Any? = null, border: Any? = null, contentPadding: r.E_2? = null,
    interactionSource: Any? = null, content: Any?,
) {
    val block = (if (content is P.a_2) content.lambda else content) as ComposableLambda
    androidx.compose.material3.Button({ onClick() }, (modifier as? T.h_2)?.modifier ?: modifier ?: Modifier, enabled,
        shape ?: androidx.compose.material3.ButtonDefaults.shape, colors?.colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
        contentPadding = contentPadding?.values ?: androidx.compose.material3.ButtonDefaults.ContentPadding) { block(r.L_2(this), currentComposer, 0) }
}
