package com.solnorex.app.vpn

import app.support.AppServices
import app.vpn.settings.ProbeProgressAction

/** Записывает строку в хранилище настроек; ошибка записи игнорируется. */
class ConnectStopCoroutine(private val value: String) {
    suspend operator fun invoke() {
        // Fixed 0 first argument; failures are dropped and nothing is returned.
        runCatching { AppServices.prefsStore.edit(ProbeProgressAction(0, value)) }
    }
}
