// androidx.compose.ui.graphics.drawscope.Fill (map B c0.g_2): a is the library's Fill.
package c0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: DrawStyle = Fill
}
