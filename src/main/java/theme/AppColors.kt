package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's one palette (the code names it theme.AppColors): colors packed as Compose's Color value
 * (Color.value), as the screens pass them. No palette came with the code; these are the neon set.
 */
object AppColors {
    private fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val accent = c(0xFF00E5FF)
    @JvmField val accentSecondary = c(0xFFB388FF)
    @JvmField val cardBackground = c(0xFF161B2E)
    @JvmField val danger = c(0xFFFF5370)
    @JvmField val highlight = c(0xFFFFB74D)
    @JvmField val textPrimary = c(0xFFE8EAF6)
    @JvmField val textSecondary = c(0xFF8F96B3)
    @JvmField val border = c(0x1FFFFFFF)

    // The same palette under the capitalised names the server list and the account screen read.
    @JvmField val Accent = accent
    @JvmField val AccentSecondary = accentSecondary
    @JvmField val Card = cardBackground
    @JvmField val Error = danger
    @JvmField val Success = c(0xFF22E39A)
    @JvmField val TextPrimary = textPrimary
    @JvmField val TextSecondary = textSecondary
    @JvmField val TextMuted = c(0xFF6B7390)
    @JvmField val Track = c(0x33FFFFFF)
    @JvmField val Warning = highlight
    // And as the servers screen's header buttons name them (ACCENT, below, too).
    @JvmField val TEXT_SECONDARY = textSecondary
    // And as the app icon's placeholder (an app without a drawable) names them.
    @JvmField val PLACEHOLDER_BACKGROUND = border
    @JvmField val ICON_TINT = textSecondary

    // The protocol picker's gradient start (its end is accentEnd below) and unselected ring, as the settings screen names them.
    @JvmField val accentStart = accent
    @JvmField val outline = TextMuted
    /** The split-tunnel card's clickable row. */
    @JvmField val rowBackground = border
    /** The split list's app rows. */
    @JvmField val surface = cardBackground

    // And under the names the security screen reads.
    @JvmField val accentEnd = accentSecondary
    @JvmField val success = Success
    @JvmField val dialogBackground = cardBackground
    @JvmField val iconInactive = TextMuted
    @JvmField val muted = TextMuted

    // And under the names the shield and the cards and rows (app.shield) read.
    @JvmField val primary = accent
    @JvmField val secondary = accentSecondary
    @JvmField val tertiary = Success
    @JvmField val inactive = TextMuted
    @JvmField val PRIMARY = accent
    @JvmField val ACCENT = accent
    @JvmField val SURFACE = cardBackground
    @JvmField val SURFACE_VARIANT = border
    @JvmField val ON_SURFACE = textSecondary
    @JvmField val MUTED = TextMuted
}
