package app.vpn

/**
 * Packages kept out of the tunnel when bypass is on. The first commit carries no such list, so it
 * is empty.
 */
object VpnBypassList {
    val apps: List<String> = emptyList()
}
