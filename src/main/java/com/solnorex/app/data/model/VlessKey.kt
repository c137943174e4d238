/*
 * Holds one key's server, identity fields and list of links, where vless may be null.
 */
package com.solnorex.app.data.model

data class VlessKey(
    val server: String,
    val serverName: String,
    val uuid: String,
    val email: String,
    val vless: String?,
    val links: List<String>
)
