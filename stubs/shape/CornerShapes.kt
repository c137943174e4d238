// androidx.compose.foundation.shape.RoundedCornerShapeKt (made-up readable name CornerShapes): rounded(dp) is RoundedCornerShape(dp).
@file:JvmName("CornerShapes")
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun rounded(dp: Int) = RoundedCornerShape(dp.dp)
