package com.solnorex.app.data.model

/** Учётка L2TP/IPsec. */
data class L2tpConn(
    val type: String,
    val server: String,
    val psk: String,
    val login: String,
    val password: String,
    val personal: Boolean = false,
)
