// androidx.compose.material3.SwitchDefaults.colors (map B E.c1_2.a): checked thumb and track, unchecked thumb and track, unchecked border; colors packed in longs; the same call as map A's E.e1_2.a.
package E

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable

object c1_2 {
    @JvmStatic @JvmName("a") @Composable
    fun a(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long): SwitchColors =
        e1_2.a(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder)
}
