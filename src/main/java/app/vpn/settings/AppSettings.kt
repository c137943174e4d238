package app.vpn.settings

/**
 * Immutable snapshot of every stored setting. Equality, hash and text form cover all fields (the
 * data class makes them).
 *
 * Defaults: split tunnel off, openRuApps on, auto reconnect and notifications on, no apps
 * selected, and automatic server with no selected id. Protocol is "vless", there is no resume
 * data but port is 443, sessionStartedAt is 0, keepAlive is on and wantConnected is off.
 *
 * The set is kept by reference, so changing it later changes this object's equality and hash.
 */
data class AppSettings(
    val splitTunnel: Boolean = false,
    val openRuApps: Boolean = true,
    val killSwitch: Boolean = false,
    val autostart: Boolean = false,
    val autoReconnect: Boolean = true,
    val notifications: Boolean = true,
    val selectedApps: Set<String> = emptySet(),
    val autoServer: Boolean = true,
    val selectedServer: Long? = null,
    val protocol: String = "vless",
    val ipv4Only: Boolean = false,
    val resumeHost: String? = null,
    val resumePort: Int = 443,
    val resumeVless: String? = null,
    val resumeVlessWs: String? = null,
    val resumeVlessWsAlt: String? = null,
    val resumeTitle: String? = null,
    val resumeCountry: String? = null,
    val resumeProtocol: String? = null,
    val resumeExit: String? = null,
    val sessionStartedAt: Long = 0L,
    val keepAlive: Boolean = true,
    val wantConnected: Boolean = false,
) {
    // Names the VPN service reads: split tunnelling routes only the selected apps.
    val splitEnabled: Boolean get() = splitTunnel
    val splitApps: Set<String> get() = selectedApps
    val effectivePerAppEnabled: Boolean get() = splitTunnel
    val effectiveAppPackages: Set<String> get() = selectedApps
    val bypassEnabled: Boolean get() = openRuApps
    // Names the app view model reads: the chosen server and the protocol a connect uses by default.
    val preferredServerId: Long? get() = selectedServer
    val defaultProtocol: String get() = protocol
    // Names the service's upkeep (watchdog, heal) reads: the saved resume node.
    val vless: String? get() = resumeVless
    val vlessWs: String? get() = resumeVlessWs
    val vlessWsLink: String? get() = resumeVlessWs
    val port: Int get() = resumePort
    val exitIp: String? get() = resumeExit
    // The server list's "active" mark (ServerItemContent): no preference stores it, so it stays off.
    @JvmField val showActiveMark: Boolean = false
}
