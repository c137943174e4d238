/*
 * Holds a tariff name with an optional expiry, defaulting to zero days left and active.
 */
package com.solnorex.app.data.model

data class TariffDto(
    val name: String,
    val expiresAt: Long? = null,
    val daysLeft: Int = 0,
    val active: Boolean = true
)
