/*
 * Describes one device session with creation and expiry times and a current flag.
 */
package com.solnorex.app.data.model

data class SessionItem(
    val current: Boolean,
    val device: String,
    val createdAt: Long,
    val expiresAt: Long
)
