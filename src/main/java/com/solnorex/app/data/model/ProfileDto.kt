package com.solnorex.app.data.model

/** Профиль пользователя с балансами и реферальными данными. */
data class ProfileDto(
    val email: String,
    val tariff: TariffDto? = null,
    val balance: Double = 0.0,
    val referralBalance: Double = 0.0,
    val referralCode: String? = null,
    val referralLink: String? = null,
)
