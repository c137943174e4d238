package com.solnorex.app.vpn

import app.support.AppServices
import app.vpn.settings.ToggleSetter

/** Записывает в хранилище настроек включённый флаг; ошибка записи игнорируется. */
class ConnectEnableCoroutine {
    suspend operator fun invoke() {
        runCatching {
            // Only true is ever written here; nothing in this class writes false.
            AppServices.prefsStore.edit(ToggleSetter(true))
        }
    }
}
