// androidx.compose.ui.graphics.Color (made-up readable name): BLACK is Color.Black, packed in a long.
package graphics

object Color {
    @JvmField val BLACK: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
