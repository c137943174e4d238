// androidx.compose.material3.CheckboxColors (map B E.A_2): the twelve colors packed in longs, a to l in the library's order (checked and unchecked checkmark, checked, unchecked, disabled checked, disabled unchecked and disabled indeterminate box, checked, unchecked, disabled, disabled unchecked and disabled indeterminate border); colors is the library's.
package E

import androidx.compose.material3.CheckboxColors
import androidx.compose.ui.graphics.Color

class A_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long,
    @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
) {
    val colors: CheckboxColors
        get() = CheckboxColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j), color(k), color(l))

    private fun color(v: Long) = Color(v.toULong())
}
