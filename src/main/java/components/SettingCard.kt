package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Palette
import theme.AppColors

/** A settings card's pieces: the switch row (as its twin StatsComposables.CheckboxRow draws it) and the ping colour. */
object SettingCard {
    @JvmStatic @Composable
    fun SettingCardItem(title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, disabled: Boolean) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(Palette.textPrimary.toULong()), fontSize = 15.sp)
                if (description.isNotBlank()) {
                    Text(description, color = Color(Palette.textSecondary.toULong()), fontSize = 12.sp)
                }
            }
            Spacer(Modifier.width(12.dp))
            Switch(checked, onCheckedChange, enabled = !disabled)
        }
    }

    /** Colour of a ping value, in the bands the app's speed colour uses (StatsComposables.speedColor). */
    @JvmStatic
    fun pingColor(ping: Int): Long = when {
        ping <= 0 -> AppColors.TextSecondary
        ping < 60 -> AppColors.Success
        ping < 140 -> AppColors.Warning
        else -> AppColors.Error
    }
}
