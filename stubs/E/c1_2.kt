// androidx.compose.material3.SwitchDefaults.colors (map B E.c1_2.a): checked thumb and track, unchecked thumb and track, unchecked border; colors packed in longs.
package E

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object c1_2 {
    @JvmStatic @JvmName("a") @Composable
    fun a(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long): SwitchColors =
        SwitchDefaults.colors(checkedThumbColor = Color(checkedThumb.toULong()), checkedTrackColor = Color(checkedTrack.toULong()),
            uncheckedThumbColor = Color(uncheckedThumb.toULong()), uncheckedTrackColor = Color(uncheckedTrack.toULong()),
            uncheckedBorderColor = Color(uncheckedBorder.toULong()))
}
