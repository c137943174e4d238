// androidx.compose.foundation.CanvasKt (map A n.t_2): a is Canvas(modifier, onDraw); onDraw gets the scope as c0.e_2.
@file:JvmName("t_2")
package n

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(modifier: Modifier, onDraw: (Any?) -> Any?) {
    Canvas(modifier) { onDraw(c0.e_2(this)) }
}
