package com.solnorex.app.vpn

import app.support.AppServices
import app.vpn.settings.VpnServicePrefAction

/** Записывает строку в хранилище настроек; ошибка записи игнорируется. */
class ConnectServerCoroutine(private val value: String) {
    suspend operator fun invoke() {
        // Any failure, including cancellation, is dropped; callers cannot tell if it saved.
        runCatching { AppServices.prefsStore.edit(VpnServicePrefAction(0, value)) }
    }
}
