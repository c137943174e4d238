// androidx.compose.ui.graphics.RadialGradient (map B a0.X_2): X_2(colors as a0.C_2, center packed, radius, tileMode) is Brush.radialGradient(..), an a0.w_2.
package a0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode

class X_2(colors: List<*>, center: Long, radius: Float, tileMode: Int) : w_2(
    Brush.radialGradient(w_2.toColors(colors), offset(center), radius,
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode])
)
