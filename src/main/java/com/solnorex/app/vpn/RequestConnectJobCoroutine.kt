package com.solnorex.app.vpn

import android.content.Intent
import app.support.AppLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.sync.withLock

/** Отменяет предыдущее задание подключения и под мьютексом сервиса запускает новое,
 *  если запрос всё ещё актуален. */
class RequestConnectJobCoroutine(
    private val job: Job?,
    private val service: SolnoRexService,
    private val requestId: Long,
    private val intent: Intent,
    private val profile: String,
    private val flags: Int,
    private val server: String,
) {
    suspend operator fun invoke() {
        // Отменить активное предыдущее задание и дождаться его завершения; ошибки игнорируются.
        job?.let { previous -> if (previous.isActive) runCatching { previous.cancelAndJoin() } }
        // The old job is joined before locking, so it can release the mutex it may hold.
        val mutex = service.mutex
        mutex.withLock {
            // Checked under the lock, so a stale request never reaches connectSession.
            if (SolnoRexService.activeSession.get() != requestId) {
                AppLog.info("vpn", "запрос поколения $requestId устарел — выходим без изменений")
                // Returns from invoke; withLock still releases the mutex.
                return
            }
            service.connectSession(requestId, intent, profile, flags, server)
        }
    }
}
