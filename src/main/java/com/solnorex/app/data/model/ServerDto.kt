package com.solnorex.app.data.model

data class ServerDto @JvmOverloads constructor(
    val id: Long,
    val country: String,
    val city: String? = null,
    val ipAddress: String,
    val port: Int? = null,
    val load: Int = 0,
    val ping: Int = 0,
    val protocol: String? = null,
    val countryCode: String? = null,
    val sid: String? = null,
    val kind: String? = null,
    val vless: String? = null,
    val vlessWs: String? = null,
    val exitIp: String? = null,
    val online: Boolean = true,
    // Second WS front of the node (VpnController's extra_vless_ws_alt); the server list has none yet.
    val vlessWsAlt: String? = null,
    // The node's hysteria link (the view model prefers it when the protocol is hysteria); the server list has none yet.
    val hysteria: String? = null
) {
    /**
     * A null or blank city leaves just the country.
     */
    val title: String get() = if (city.isNullOrBlank()) country else "$country · $city"
    val isBuiltin: Boolean get() = kind == "builtin" || protocol == "l2tp-ipsec"
    /**
     * False for builtin or offline servers, and when vless and vlessWs are both null or blank.
     */
    val isConnectable: Boolean get() = !isBuiltin && online && !(vless.isNullOrBlank() && vlessWs.isNullOrBlank())
}
