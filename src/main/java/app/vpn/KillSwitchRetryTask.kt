/*
 * Retries a connection up to five times while the enclosing scope is active, waiting 20 seconds
 * before each attempt. Each attempt reuses the service's last intent and host, waits for
 * connectJob to finish, and returns once the status is CONNECTED. If the attempts run out, it puts
 * an error into VpnState and refreshes the notification.
 */
package app.vpn

import app.support.DiagnosticLog
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Пока Kill Switch блокирует трафик, до 5 раз с паузой 20 с пробуем заново
 * подключиться к последнему узлу; если так и не вышло — показываем ошибку.
 */
internal suspend fun CoroutineScope.runKillSwitchRetry(service: SolnoRexService) {
    var attempt = 0
    while (isActive && attempt < 5) {
        delay(20_000L)
        attempt++
        if (VpnState.uiState.value.status == ConnectionStatus.CONNECTED) return
        // With no stored intent or host there is nothing to retry, so the task returns without
        // setting the error.
        val retryIntent = service.lastIntent ?: return
        val target = service.host ?: return
        DiagnosticLog.logWarning("vpn", "Kill Switch: повтор подключения $attempt/5")
        service.beginConnect(retryIntent, target, service.port, service.title, service.country, resume = false)
        service.connectJob?.join()
        if (VpnState.uiState.value.status == ConnectionStatus.CONNECTED) return
    }
    if (!isActive || VpnState.uiState.value.status == ConnectionStatus.CONNECTED) return
    DiagnosticLog.logWarning("vpn", "Kill Switch: 5 попыток исчерпаны — трафик " +
        "остаётся заблокированным; нужен другой узел или выключенный Kill Switch")
    VpnState.update(
        error = "Узел недоступен: интернет заблокирован защитой Kill Switch. " +
            "Выберите другой узел или выключите Kill Switch.",
    )
    service.updateNotification()
}
