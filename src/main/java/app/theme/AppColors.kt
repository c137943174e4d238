package app.theme

/** Another name the code gives the app's one palette (theme.AppColors), as the split screen, the switched card and the connect-error card read it. */
object AppColors {
    @JvmField val textPrimary = theme.AppColors.textPrimary
    @JvmField val textSecondary = theme.AppColors.textSecondary
    @JvmField val accent = theme.AppColors.accent
    @JvmField val surface = theme.AppColors.cardBackground
    @JvmField val border = theme.AppColors.border
    @JvmField val track = theme.AppColors.Track
    @JvmField val highlight = theme.AppColors.highlight
    @JvmField val error = theme.AppColors.danger
}
