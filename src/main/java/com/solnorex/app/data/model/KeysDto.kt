/*
 * Counts and lists VPN keys, defaulting to one allowed key and none used.
 */
package com.solnorex.app.data.model

data class KeysDto(
    val keysTotal: Int = 1,
    val keysUsed: Int = 0,
    val keys: List<VpnKeyDto> = emptyList()
)
