package app.theme

/**
 * The app's one palette (the code also names it theme.AppColors, app.vpn.theme.AppViewModel ...):
 * colors packed as Compose's Color value (sRGB ARGB in the high 32 bits), as the screens pass them.
 */
object Palette {
    private fun argb(v: Long): Long = v shl 32

    @JvmField val accent = argb(0xFF22D3EEL)
    @JvmField val success = argb(0xFF34D399L)
    @JvmField val warning = argb(0xFFFBBF24L)
    @JvmField val error = argb(0xFFF87171L)
    @JvmField val textPrimary = argb(0xFFF1F5F9L)
    @JvmField val textSecondary = argb(0xFF94A3B8L)
    @JvmStatic fun textMuted(): Long = argb(0xFF64748BL)
    @JvmField val surface = argb(0xFF111827L)
    @JvmField val background = argb(0xFF0B1120L)
}
