// androidx.compose.material3.IconKt.Icon (made-up readable name material.IconView): icon for an ImageVector (vector.ImageVector), render for a painter (paint.PainterBase); the tint comes packed in a long.
@file:JvmName("IconView")
package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun icon(imageVector: vector.ImageVector, contentDescription: String?, modifier: T.h_2? = null,
         tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/** Icon for a painter (paint.PainterBase). */
@Composable
fun render(painter: paint.PainterBase, contentDescription: String?, modifier: T.h_2? = null,
           tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(painter.painter(), contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
