/*
 * Holds one server entry as plain values; unlike ServerDto, its optional text fields default to
 * empty strings rather than null, and kind defaults to vless.
 */
package com.solnorex.app.data.model

data class ServerInfo(
    val id: String,
    val name: String,
    val host: String,
    val port: Int,
    val protocol: String,
    val enabled: Boolean,
    val kind: String = "vless",
    val country: String = "",
    val city: String = "",
    val countryCode: String = "",
    val vless: String = "",
    val vlessWs: String = "",
    val exitIp: String = "",
    val online: Boolean = true,
    val clients: Int = 0,
    val latencyMs: Int = 0
)
