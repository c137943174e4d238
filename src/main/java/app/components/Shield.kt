@file:JvmName("Shield")
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette

/**
 * The home screen's shield: a round button whose label follows app.shield.ShieldButtonKt's
 * (connecting first, then the active state, "НЕДОСТУПНО" when it can't be pressed).
 */
@Composable
fun ShieldButton(active: Boolean, busy: Boolean, onClick: () -> Unit, modifier: Modifier?, size: Float,
                 enabled: Boolean, connecting: Boolean) {
    val label = if (enabled || connecting) (if (connecting) "ОТМЕНА" else if (active) "CONNECT" else "DISCONNECT") else "НЕДОСТУПНО"
    val on = enabled && (active || connecting)
    Box((modifier ?: Modifier).size(if (size > 0f) size.dp else 180.dp).clip(CircleShape)
        .background(Color((if (on) Palette.accent else Palette.textMuted()).toULong()))
        .clickable(enabled || connecting, onClick = onClick).semantics { contentDescription = "shield" },
        contentAlignment = Alignment.Center) {
        Text(label, color = Color(Palette.textPrimary.toULong()), fontSize = 18.sp)
    }
}
