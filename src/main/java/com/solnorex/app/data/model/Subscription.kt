/*
 * Holds a subscription's status, expiry, remaining days and device count.
 */
package com.solnorex.app.data.model

data class Subscription(
    val status: String,
    val expiresAt: Long,
    val daysLeft: Int,
    val devices: Int
) {
    /**
     * True only when status is "active" and expiresAt, read as epoch seconds, is still in the
     * future.
     */
    val active: Boolean get() = status == "active" && expiresAt > System.currentTimeMillis() / 1000
}
