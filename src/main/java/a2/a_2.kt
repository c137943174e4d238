package a2

import app.theme.Palette

/** The app's palette under its shrunk name (a2.a_2, map A), as the split screen's search and select labels read it. */
object a_2 {
    @JvmField val b = Palette.accent
    @JvmField val i = Palette.textPrimary
    @JvmField val j = Palette.textSecondary
}
