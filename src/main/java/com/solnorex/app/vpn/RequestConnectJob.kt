/*
 * Serialises connect requests by waiting for the previous job to stop. Then, under the service's
 * state mutex, it connects only if requestId is still the current connect generation.
 */
package com.solnorex.app.vpn

import android.content.Intent
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import app.support.DiagnosticLog
import tasks.JobTasks

internal suspend fun requestConnectJob(handle: Job?, service: SolnoRexService, requestId: Long, intent: Intent, config: String, attempt: Int, token: String) {
    // Предыдущий запрос должен завершиться до нового подключения.
    if (handle != null && handle.isActive) {
        runCatching { JobTasks.stopAndWait(handle) }
    }
    service.stateMutex.withLock {
        // A newer request changed the generation in the meantime, so this one exits without
        // touching state.
        if (SolnoRexService.connectGeneration.get() != requestId) {
            DiagnosticLog.logInfo("vpn", "запрос поколения $requestId устарел — выходим без изменений")
            return@withLock
        }
        SolnoRexService.connectNode(service, requestId, intent, config, attempt, token)
    }
}
