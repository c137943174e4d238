package com.solnorex.app.data.model

/** Реквизиты для оплаты. */
data class PayInfo(val phone: String, val card: String, val window: String)
