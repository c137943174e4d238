// androidx.compose.ui.graphics.LinearGradient (map A a0.U_2): U_2(colors as a0.F_2, start, end offsets packed, tileMode) is Brush.linearGradient(..); brush is the library's.
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

class U_2(colors: List<*>, start: Long, end: Long, tileMode: Int) {
    @JvmField val brush: Brush = Brush.linearGradient(colors.map { Color((it as F_2).a.toULong()) }, offset(start), offset(end),
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode])

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
