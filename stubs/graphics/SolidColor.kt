// androidx.compose.ui.graphics.SolidColor (made-up readable name), made from a packed color; brush is the library's.
package graphics

class SolidColor(color: Long) {
    @JvmField val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
}
