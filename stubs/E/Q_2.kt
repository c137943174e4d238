// androidx.compose.material3.IconKt.Icon (map B E.Q_2.a) for an ImageVector (g0.d_2); the tint comes packed in a long.
@file:JvmName("Q_2")
package E

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(imageVector: g0.d_2, contentDescription: String?, modifier: T.h_2?,
      tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
