package com.solnorex.app.data.model

/** Ответ на старт смены пароля. */
data class PwdChangeSent(
    val email: String? = null,
    val wait: Int = 0,
    val expiresIn: Int = 0,
)
