package com.solnorex.app.data.model

/** Состояние смены пароля. */
data class PwdChangeState(
    val pending: Boolean,
    val email: String? = null,
    val expiresIn: Int = 0,
    val wait: Int = 0,
    val triesLeft: Int = 0,
)
