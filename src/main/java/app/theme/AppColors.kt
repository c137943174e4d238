package app.theme

/** Another name the code gives the app's one palette (app.theme.Palette), as the split screen reads it; colors packed as Color values. */
object AppColors {
    @JvmField val textPrimary = Palette.textPrimary
    @JvmField val textSecondary = Palette.textSecondary
    @JvmField val accent = Palette.accent
    @JvmField val surface = Palette.surface
    @JvmField val border = 0xFF1F2937L shl 32
    @JvmField val track = 0xFF1F2937L shl 32
}
