package app.vpn

/**
 * Package names the app list marks as Russian apps (AppEntry.isRu). The first commit carries no
 * such list, so it is empty.
 */
object KnownApps {
    @JvmField val PACKAGES: Set<String> = emptySet()
}
