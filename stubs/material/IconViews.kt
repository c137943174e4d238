// androidx.compose.material3.IconKt.Icon (made-up readable name material.IconViews.icon) for an ImageVector (g0.d_2); the tint comes packed in a long.
@file:JvmName("IconViews")
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun icon(imageVector: g0.d_2, contentDescription: String?, modifier: Modifier? = null,
         tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
