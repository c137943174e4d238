package app.vpn.theme

import app.theme.Palette

/** Another name the code gives the app's one palette (app.theme.Palette): its primary, surface-text and error colors. */
object AppViewModel {
    @JvmField val primary = Palette.accent
    @JvmField val onSurface = Palette.textPrimary
    @JvmField val error = Palette.error
}
