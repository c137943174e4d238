package com.solnorex.app.vpn

import app.support.AppServices
import app.vpn.settings.ProgressAction

/** Записывает строку в хранилище настроек; ошибка записи игнорируется. */
class ConnectProfileCoroutine(private val value: String) {
    suspend operator fun invoke() {
        // The first argument is fixed at 0 on every write.
        runCatching { AppServices.prefsStore.edit(ProgressAction(0, value)) }
    }
}
