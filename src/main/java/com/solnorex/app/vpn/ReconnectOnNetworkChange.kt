package com.solnorex.app.vpn

import android.content.Intent
import app.probe.NetworkProbe
import app.support.DiagnosticLog
import app.vpn.ConnectionStatus
import app.vpn.VpnState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Реакция на смену сети. Сеанс в процессе подключения перезапускается сразу;
 * у поднятого сеанса сначала проверяется туннель, и сессия переподнимается,
 * только если туннель не отвечает или трафик через TUN не идёт.
 */
internal suspend fun SolnoRexService.reconnectOnNetworkChange(
    intent: Intent,
    host: String,
    port: Int,
    watchContext: String,
    dnsIpv4: String,
) {
    // Даём смене сети завершиться, прежде чем проверять туннель.
    delay(300)
    val status = VpnState.state.value.status
    // Only CONNECTED and CONNECTING sessions react to a network change. Any other status returns
    // without touching the connection.
    if (status != ConnectionStatus.CONNECTED && status != ConnectionStatus.CONNECTING) return
    if (status != ConnectionStatus.CONNECTED) {
        DiagnosticLog.logWarning("vpn", "сеть сменилась — перезапускаю подключение ($host:$port)")
        startConnection(intent, host, port, watchContext, dnsIpv4, false)
        return
    }
    val alive = withContext(Dispatchers.IO) { CoreBridge.probeTunnel() }
    if (alive.alive) {
        DiagnosticLog.logInfo(
            "vpn",
            "сеть сменилась — туннель отвечает (${alive.latencyMs} мс), переподключение не нужно",
        )
        VpnState.update { it.copy(pingMs = alive.latencyMs) }
        // The generation is captured now so the delayed check gives up if a newer connect attempt
        // starts during the 3 s wait.
        val generation = SolnoRexService.connectGeneration.get()
        // Через 3 с убеждаемся, что трафик действительно идёт через TUN той же сессии.
        scope.launch {
            delay(3000)
            if (SolnoRexService.connectGeneration.get() != generation) return@launch
            // A session that is no longer CONNECTED is skipped, so a restart is never queued on
            // top of a disconnect.
            if (VpnState.state.value.status != ConnectionStatus.CONNECTED) return@launch
            val through = withContext(Dispatchers.IO) { NetworkProbe.probe(true) }
            if (through.success) {
                val address = through.address
                if (address != null) publicIp = address
            } else {
                DiagnosticLog.logWarning(
                    "vpn",
                    "после смены сети трафик через TUN не идёт (${through.error}) — восстанавливаю",
                )
                // trafficVerified is cleared before the restart is queued so the state stops
                // claiming verified traffic.
                VpnState.mutableState.value = VpnState.mutableState.value.copy(trafficVerified = false)
                markPendingRestart(intent, host, port, watchContext, dnsIpv4)
            }
        }
        return
    }
    DiagnosticLog.logWarning("vpn", "сеть сменилась — туннель не отвечает (${alive.error})")
    markPendingRestart(intent, host, port, watchContext, dnsIpv4)
}
