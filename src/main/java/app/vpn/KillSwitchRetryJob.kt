/*
 * Retries the tunnel while Kill Switch blocks traffic. Each pass waits, then stops if the state is
 * CONNECTED, the service has no start intent or config path, or its session number moved on.
 * Otherwise it logs the attempt, starts the tunnel again and waits for that connect job. The loop
 * also ends when the passed scope is no longer active.
 */
package app.vpn

import app.support.AppLog
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

private const val KS_FAST_ATTEMPTS = 5
private const val KS_FAST_DELAY_MS = 20_000L
private const val KS_SLOW_INTERVAL_MS = 120_000L

/**
 * Цикл восстановления туннеля под фоновой защитой (Kill Switch): быстрые попытки, затем редкие повторы.
 */
class KillSwitchRetryJob(private val owner: SolnoRexService) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var attempt = 0
        while (scope.isActive) {
            // The first five passes (attempt 0 to 4) wait 20 s each and every later one waits 120
            // s, so the sixth start comes about 220 s in.
            delay(if (attempt < KS_FAST_ATTEMPTS) KS_FAST_DELAY_MS else KS_SLOW_INTERVAL_MS)
            attempt++
            if (VpnStateHolder.state.value.status == ConnectionPhase.CONNECTED) break
            val intent = owner.startIntent ?: break
            val action = owner.configPath ?: break
            // Claims a new session number. If another caller bumps the counter before the lock is
            // taken, this loop is no longer current and stops.
            val gen = SolnoRexService.activeSession.incrementAndGet()
            val stale = owner.mutex.withLock {
                if (SolnoRexService.activeSession.get() != gen) return@withLock true
                false
            }
            if (stale) break
            when {
                attempt <= KS_FAST_ATTEMPTS ->
                    AppLog.warn("vpn", "Kill Switch: повтор подключения $attempt/$KS_FAST_ATTEMPTS")
                // Runs once, on the sixth pass, to put the slow-retry message into the shown error
                // and the notification.
                attempt == KS_FAST_ATTEMPTS + 1 -> {
                    AppLog.warn(
                        "vpn",
                        "Kill Switch: $KS_FAST_ATTEMPTS быстрых попыток не хватило — перехожу на " +
                            "редкий повтор раз в ${KS_SLOW_INTERVAL_MS / 1000} с (трафик остаётся " +
                            "заблокированным до восстановления)",
                    )
                    VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(
                        error = "Нет связи: защита Kill Switch держит трафик. Продолжаю попытки в фоне " +
                            "— можно выбрать другой узел или выключить Kill Switch.",
                    )
                    owner.updateNotification()
                }
                else -> AppLog.info("vpn", "Kill Switch: редкий повтор $attempt")
            }
            owner.startTunnel(intent, action, owner.attempt, owner.coreName, owner.cellularFlag, false)
            // Waits for the connect job just started, so the CONNECTED check below sees its
            // result. A null job skips the wait.
            owner.connectJob2?.join()
            if (VpnStateHolder.state.value.status == ConnectionPhase.CONNECTED) break
        }
    }
}
