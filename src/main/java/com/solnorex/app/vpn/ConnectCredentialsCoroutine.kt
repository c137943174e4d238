package com.solnorex.app.vpn

import app.support.AppServices
import app.vpn.settings.ConnectRequest

/** Записывает три строки запроса в хранилище настроек; ошибка записи игнорируется. */
class ConnectCredentialsCoroutine(
    private val first: String,
    private val second: String,
    private val third: String,
) {
    suspend operator fun invoke() {
        // runCatching also catches CancellationException, so cancelling the caller mid-write is
        // swallowed too.
        runCatching { AppServices.prefsStore.edit(ConnectRequest(first, second, third)) }
    }
}
