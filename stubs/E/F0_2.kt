// androidx.compose.material3.ProgressIndicatorKt (map A E.F0_2): a is the indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); colors packed in longs.
package E

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Ignores strokeCap, so the library's default cap is drawn whatever value the caller passes.
 */
object F0_2 {
    @JvmStatic @JvmName("a") @Composable
    fun a(modifier: T.h_2? = null, color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
          strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
          trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(), strokeCap: Int = 0) {
        CircularProgressIndicator(modifier?.modifier ?: Modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()))
    }
}
