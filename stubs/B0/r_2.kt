// kotlin.io.TextStreamsKt (this map's B0.r_2): n is readText(reader); R8-merged with it: p is kotlinx.coroutines.withTimeout(timeMillis, block); map B's B0.r_2.a(width, height) is androidx.compose.ui.geometry.Size(width, height), packed.
package B0

import java.io.Reader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

object r_2 {
    @JvmStatic fun n(reader: Reader): String = reader.readText()

    @JvmStatic suspend fun <T> p(timeMillis: Long, block: suspend CoroutineScope.() -> T): T = withTimeout(timeMillis, block)

    @JvmStatic fun a(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
