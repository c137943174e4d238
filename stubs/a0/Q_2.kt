// androidx.compose.ui.graphics.LinearGradient (map B a0.Q_2): Q_2(colors as a0.C_2, start, end offsets packed, tileMode) is Brush.linearGradient(..), an a0.w_2.
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

class Q_2(colors: List<*>, start: Long, end: Long, tileMode: Int) : w_2(
    Brush.linearGradient(w_2.toColors(colors), offset(start), offset(end),
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode])
)

internal fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
