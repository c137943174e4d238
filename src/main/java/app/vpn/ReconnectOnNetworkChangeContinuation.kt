package app.vpn

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import app.support.AppLog
import app.support.AppServices
import app.vpn.probe.ConnectivityProbe
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Реакция на смену активной сети при поднятом VPN.
 *
 *  • подключение ещё идёт — перезапускаем его;
 *  • среди транспортов туннеля есть сотовая сеть, а VLESS-WS ещё не активен (или сменился его URL) —
 *    сразу полное переподключение на WS;
 *  • иначе проверяем, идёт ли трафик через туннель: если да — только перевешиваем underlying-сеть,
 *    если нет — сбрасываем флаг в состоянии и заново запускаем цикл подключения.
 */
internal suspend fun SolnoRexService.reconnectOnNetworkChange(
    intent: Intent,
    host: String,
    port: Int,
    faker: String?,
    sni: String?,
) {
    delay(300)
    val phase = VpnStateHolder.uiState.value.status
    // Only CONNECTED or CONNECTING sessions are handled; any other phase returns without action.
    if (phase != ConnectionPhase.CONNECTED && phase != ConnectionPhase.CONNECTING) return
    // Подключение ещё идёт — перезапускаем его уже на новой сети.
    if (phase != ConnectionPhase.CONNECTED) {
        AppLog.warn("vpn", "сеть сменилась — перезапускаю подключение ($host:$port)")
        startTunnel(intent, host, port, faker, sni, false)
        return
    }
    // Есть ли сотовая сеть среди транспортов, выбранных под туннель.
    val overVless = TRANSPORT_CELLULAR in selectUnderlyingNetworks()
    // A failing read or a null value falls back to the current vlessUrl.
    val newVless = try { AppServices.getPrefsStore().settings.first().vless }
        catch (_: Throwable) { null } ?: vlessUrl
    // Switches only with cellular present and a non-blank URL, and only when WS is not already
    // running on that URL.
    if (overVless && !newVless.isNullOrBlank() && (protocol != "vless-ws" || vlessUrl != newVless)) {
        AppLog.warn("vpn", "сеть стала сотовой — сразу полное переподключение на WS через новый фронт")
        val fresh = Intent(intent)
            .putExtra("extra_vless", newVless)
            .putExtra("extra_protocol", "vless-ws")
            .putExtra("extra_vless_ws", newVless)
        // Fields are set before startTunnel so they agree with the extras of the fresh intent.
        protocol = "vless-ws"
        vlessUrl = newVless
        startTunnel(fresh, host, port, faker, sni, false)
        return
    }
    // Сначала быстрый зонд; если он прошёл — проверяем, что туннель действительно жив.
    val quick = withContext(Dispatchers.IO) { ConnectivityProbe.echoWithTimeout() }
    // The second probe runs only after the quick one succeeds; otherwise the quick failure is
    // reported.
    val probe = if (quick.ok) withContext(Dispatchers.IO) { ConnectivityProbe.echoWithTimeout(true) } else quick
    if (probe.ok) {
        probe.exitIp?.let { exitIp = it }
        AppLog.info("vpn", "сеть сменилась — туннель провёз трафик (${probe.latencyMs} мс), переподключение не нужно")
        var network = underlyingNetwork
        // The current underlying network is kept while it is usable.
        if (network == null || !isUsable(network)) {
            val transports = selectUnderlyingNetworks()
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            network = if (manager != null) {
                val all = try { manager.allNetworks.toList() } catch (_: Throwable) { null }
                if (all != null) {
                    // Предпочитаем рабочую сеть с одним из нужных транспортов, иначе — любую рабочую.
                    all.firstOrNull { candidate ->
                        isUsable(candidate) && transports.isNotEmpty() &&
                            capabilitiesOf(candidate)?.let { caps -> transports.any { caps.hasTransport(it) } } == true
                    } ?: all.firstOrNull { isUsable(it) }
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (network != null) {
            val previousHandle = activeUplinkNetHandle
            underlyingNetwork = network
            // The handle is truncated to Int, and the log below fires only when it differs from
            // the previous one.
            activeUplinkNetHandle = network.networkHandle.toInt()
            lastStartIntent?.putExtra("extra_uplink_net", activeUplinkNetHandle)
            uplinkFailures = 0
            try {
                // Errors here are ignored; the fields above are already updated.
                setUnderlyingNetworks(arrayOf(network))
            } catch (_: Throwable) { }
            if (activeUplinkNetHandle != previousHandle) {
                AppLog.info("vpn", "сеть сменилась — туннель теперь на ${describeNetwork(network, this)}")
            }
        }
        VpnStateHolder.update { withCurrentUplink(it) }
        if (TRANSPORT_CELLULAR in selectUnderlyingNetworks()) {
            val generation = SolnoRexService.activeSession.get()
            // Cancelling first keeps a single cellular watcher, tied to the current session
            // generation.
            coreJob?.cancel()
            coreJob = scope.launch { watchCellularSession(generation) }
        }
        return
    }
    AppLog.warn("vpn", "сеть сменилась — трафик через TUN не идёт (${probe.detail}) — восстанавливаю")
    VpnStateHolder.mutableUiState.value = VpnStateHolder.mutableUiState.value.copy(tunnelVerified = false)
    runCycle(intent, host, port, faker, sni)
    if (TRANSPORT_CELLULAR in selectUnderlyingNetworks()) {
        val generation = SolnoRexService.activeSession.get()
        coreJob?.cancel()
        coreJob = scope.launch { watchCellularSession(generation) }
    }
}
