/*
 * Holds one account device or key; the derived properties re-read the raw string fields on every
 * access.
 */
package com.solnorex.app.data.model

/** Устройство/ключ аккаунта. kind: openvpn | app */
data class DeviceInfo(
    val id: Long,
    val slot: Int,
    val label: String,
    val login: String,
    val node: String,
    val status: String,
    val createdAt: Long,
    val lastIssuedAt: Long,
    val code: String?,
    val issued: Boolean,
    val passwordSet: Boolean,
    val boundApp: String = "",   // solnorex | openvpn | ""
    val boundAt: Long = 0,
    val kind: String = "openvpn",       // openvpn | app
    val vless: Map<String, String> = emptyMap(),
    val main: Boolean = false
) {
    /**
     * Only the exact lowercase status "active" counts as active; any other value does not.
     */
    val active: Boolean get() = status == "active"
    /**
     * Any boundApp code other than the two known ones, including the empty default, yields an
     * empty title.
     */
    val boundAppTitle: String get() = when (boundApp) {
        "solnorex" -> "JB VPN"
        "openvpn" -> "OpenVPN"
        else -> ""
    }
    val isApp: Boolean get() = kind == "app"
}
