/*
 * Holds a key identified by id, where every other field is optional and active defaults to false.
 */
package com.solnorex.app.data.model

data class VpnKeyDto(
    val id: Long,
    val host: String? = null,
    val active: Boolean = false,
    val label: String? = null,
    val code: String? = null
)
