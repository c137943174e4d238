/*
 * Bundles a token, its expiry time and an account that may be null.
 */
package com.solnorex.app.data.model

data class Session(
    val token: String,
    val expiresAt: Long,
    val account: Account?
)
