package app.theme

import theme.AppColors

/**
 * The app's one palette (theme.AppColors) under the name the home screen reads (the code also names
 * it app.vpn.theme.AppViewModel, a2.a_2 ...): colors packed as Compose's Color value.
 */
object Palette {
    @JvmField val accent = AppColors.accent
    @JvmField val success = AppColors.Success
    @JvmField val warning = AppColors.Warning
    @JvmField val error = AppColors.danger
    @JvmField val textPrimary = AppColors.textPrimary
    @JvmField val textSecondary = AppColors.textSecondary
    @JvmStatic fun textMuted(): Long = AppColors.TextMuted
    @JvmField val surface = AppColors.cardBackground
}
