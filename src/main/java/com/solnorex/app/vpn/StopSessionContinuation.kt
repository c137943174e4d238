package com.solnorex.app.vpn

import app.support.AppServices

// Освобождение сессии на сервере; ошибки не пробрасываются
internal class StopSessionContinuation(private val label: String) {
    /**
     * The same label is passed as both arguments of releaseSession.
     */
    suspend operator fun invoke() {
        runCatching {
            AppServices.appApi.releaseSession(label, label)
        }
    }
}
