package com.solnorex.app.data.model

/** Конфигурация приложения: аккаунт, подписка, ключ, серверы, прайс, устройства. */
data class AppConfig(
    val account: Account?,
    val subscription: Subscription?,
    val key: VlessKey?,
    val servers: List<ServerInfo>,
    val pricing: Pricing?,
    val hasKey: Boolean,
    val jb: Int,
    val partnerCode: String?,
    val devices: DevicesInfo?,
    /** Данные L2TP-подключения. */
    val conn: L2tpConn? = null
)
