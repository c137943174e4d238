package app.vpn

/** Packages kept out of the tunnel when bypass is on: the Russian apps of [KnownApps]. */
object VpnBypassList {
    val apps: List<String> = KnownApps.PACKAGES.toList()
}
