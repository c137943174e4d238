// androidx.compose.foundation.shape.RoundedCornerShapeKt (map A): b(dp) is RoundedCornerShape(dp), a() CircleShape.
package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun a(): RoundedCornerShape = CircleShape
}
