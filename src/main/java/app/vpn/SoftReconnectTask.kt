package app.vpn

import app.probe.NetworkProbe
import app.support.DiagnosticLog
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Мягкая проверка после смены сети: один пробный запрос через туннель.
 * Если трафик не идёт при статусе CONNECTED — полное переподключение,
 * иначе запоминаем IP выхода. Проверка прерывается, если за это время
 * сменилось поколение подключения.
 */
internal suspend fun SolnoRexService.runSoftReconnect(generation: Long) {
    // Даём интерфейсу устояться после перехода.
    delay(1_200)
    // Checked before and after the probe: a newer connect during the delay or the probe makes this
    // result stale.
    if (SolnoRexService.connectGeneration.get() != generation) return
    val probe = withContext(Dispatchers.IO) { NetworkProbe.probeAsync(soft = true) }
    if (SolnoRexService.connectGeneration.get() != generation) return

    // A failed probe forces a reconnect only in CONNECTED; in other states it is ignored.
    if (!probe.ok && VpnState.uiState.value.status == ConnectionStatus.CONNECTED) {
        DiagnosticLog.logWarning("vpn", "после смены сети трафик через TUN не идёт (${probe.detail}) — полное переподключение")
        // Туннель больше не считается проверенным.
        VpnState.update(verified = false)
        reconnect()
    } else if (probe.exitIp != null) {
        // Kept whenever the probe gave an exit IP and no reconnect was started.
        latestKnownExitIp = probe.exitIp
    }
}
