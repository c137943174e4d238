@file:JvmName("Components")
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette
import components.NeonCard
import java.util.Locale

// The screens' cards, section titles and stat tiles (top level, so the Java callers' changed bits line up).
private fun color(v: Long) = Color(v.toULong())

/** The app's card (components.NeonCard) holding content given as a P.a_2 or the library's composable lambda. */
@Composable
fun Card(modifier: Modifier? = null, content: Any?) {
    // ComposableLambda, not Function3: Kotlin's cast to a function type checks the first arity it finds (2).
    val block = (if (content is P.a_2) content.lambda else content) as ComposableLambda
    NeonCard(modifier?.let { T.h_2(it) }) { block(this, currentComposer, 0) }
}

/** The app's section title (components.SectionTitle). */
@Composable
fun SectionTitle(title: String, modifier: Modifier?) = components.SectionTitle(title, modifier?.let { T.h_2(it) })

/** An icon, a label and a value; color 0 means the secondary text color. */
@Composable
fun StatTile(icon: g0.d_2, label: String, value: String, color: Long = 0L, highlight: Boolean = false, modifier: Modifier? = null) {
    val tint = if (color == 0L) color(Palette.textSecondary) else color(color)
    Row((modifier ?: Modifier).background(color(Palette.surface), RoundedCornerShape(12.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.vector, null, Modifier.size(18.dp), tint)
        Spacer(Modifier.width(8.dp))
        Column {
            Text(label, color = color(Palette.textSecondary), fontSize = 11.sp)
            Text(value, color = if (highlight) tint else color(Palette.textPrimary), fontSize = 14.sp)
        }
    }
}

/** Bytes as B, KB, MB or GB with one decimal above bytes. */
fun formatBytes(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024L * 1024 -> String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
    bytes < 1024L * 1024 * 1024 -> String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024))
    else -> String.format(Locale.ROOT, "%.1f GB", bytes / (1024.0 * 1024 * 1024))
}
