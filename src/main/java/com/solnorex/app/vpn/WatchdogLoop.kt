/*
 * Supervises one connect generation of the VPN service. After a 5 s grace period it wakes every 20
 * s and exits once the session token or the connected status changes. It judges the tunnel alive
 * from the traffic counters, or from a probe when they stall. Failed probes build a streak; three
 * failures plus two minutes of silence trigger up to three soft reconnects (from the second on,
 * switching to a WS+TLS link if one is known) and then a connect failure. Results go into the
 * shared UI state holder, and watchCore starts each loop after cancelling the previous one.
 */
package com.solnorex.app.vpn

import android.content.Intent
import app.vpn.probe.TunnelProbe as NetworkProbe
import app.vpn.ConnectionPhase as ConnectionStatus
import app.vpn.VpnStateHolder as VpnState
import app.support.AppServices
import app.support.DiagnosticLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class WatchdogLoop(
    private val service: SolnoRexService,
    private val startToken: Long,
) {
    /**
     * Consecutive failed probes in this loop; any passing check or fresh traffic resets it to 0.
     */
    private var failStreak = 0
    /**
     * -1 means no baseline yet, so the first pass can never count as traffic and always falls
     * through to a probe.
     */
    private var lastRxBytes = -1L
    private var lastTxBytes = -1L
    /**
     * Starting at 0 lets the first TUN check run as soon as silence reaches 30 s.
     */
    private var lastTunCheckMillis = 0L
    /** The service's count, so the soft attempts add up across the loops their reconnects start. */
    private var retryCount by service::retryCount

    suspend fun run(scope: CoroutineScope) {
        delay(5000L)
        while (scope.isActive) {
            // A newer connect generation has replaced this loop, so it stops rather than act on a
            // tunnel it no longer owns.
            if (SolnoRexService.activeSession.get() != startToken) return
            val current = VpnState.uiState.value
            if (current.status != ConnectionStatus.CONNECTED) return

            // A reconnect is already in progress: wait for it instead of probing
            val reconnectJob = service.reconnectJob
            if (reconnectJob != null && reconnectJob.isActive) {
                delay(20000L)
                continue
            }

            val isOpenVpn = service.protocol == "openvpn"
            if (!isOpenVpn && !CoreBridge.running) {
                DiagnosticLog.logWarning("vpn", "watchdog: ядро Xray не запущено — поднимаю заново")
                service.reconnect()
                return
            }

            val now = System.currentTimeMillis()
            // Traffic counts only when down grew by more than 4096 bytes or up by more than 1024
            // since the last pass; e.g. down 10000→15000 qualifies, up 2000→3024 alone does not.
            val receivedTraffic = lastRxBytes >= 0 &&
                (
                    current.totalDown - lastRxBytes > 4096 ||
                        current.totalUp - lastTxBytes > 1024
                    )
            val totalDown = current.totalDown
            val totalUp = current.totalUp
            val restartedAt = service.lastEventTime
            // When no event time is recorded (0), silence is taken as 0, so the escalation below
            // cannot fire.
            val silenceMillis = if (restartedAt > 0) now - restartedAt else 0L

            if (receivedTraffic) {
                if (failStreak > 0) {
                    DiagnosticLog.logInfo("core", "трафик идёт — туннель живой")
                }
                failStreak = 0
                VpnState.mutableState.value = VpnState.mutableState.value.copy(
                    tunnelAlive = true,
                    lastCheckAt = now,
                    probeFailCount = 0,
                )
                retryCount = 0
                lastRxBytes = totalDown
                lastTxBytes = totalUp
                delay(20000L)
                continue
            }

            // Xray answers a probe directly; OpenVPN is checked through the network probe
            val probeOk: Boolean
            val latencyMs: Long
            val detail: String?
            if (!isOpenVpn) {
                val xrayProbe = CoreBridge.watchdogGet()
                probeOk = xrayProbe.ok
                latencyMs = xrayProbe.latencyMs
                detail = xrayProbe.detail
            } else {
                val result = NetworkProbe.probeAll()
                probeOk = result.ok
                latencyMs = result.latencyMs
                detail = result.detail
            }

            if (!probeOk) {
                failStreak++
                DiagnosticLog.logWarning("core", "watchdog: проба не прошла ($failStreak), тишина ${silenceMillis / 1000} с $detail")
                VpnState.mutableState.value = VpnState.mutableState.value.copy(
                    tunnelAlive = false,
                    lastCheckAt = now,
                    probeFailCount = failStreak,
                )
                // Both conditions are needed: a third failure at 90 s of silence only records and
                // waits, while a failure at 130 s escalates.
                if (failStreak >= 3 && silenceMillis >= 120000L) {
                    if (retryCount < 3) {
                        // retryCount 0 gives attempt 1, a plain reconnect; 1 gives attempt 2,
                        // which may switch transport; at 3 this branch is skipped and the connect
                        // fails.
                        val attempt = retryCount + 1
                        retryCount = attempt
                        DiagnosticLog.logWarning("vpn", "watchdog: канал мёртв — мягкое переподключение $attempt/3 (смена транспорта — следом)")
                        if (attempt >= 2) {
                            // From the second attempt on, switch to the WS+TLS link if one is known
                            val settings = AppServices.getPrefsStore().getSettings()
                            val wsLink = settings.vlessWsLink ?: service.vlessWsUrl
                            if (wsLink != null && !wsLink.isBlank() && service.protocol != "vless-ws") {
                                DiagnosticLog.logWarning("vpn", "watchdog: Reality не ожил — ухожу на WS+TLS")
                                service.protocol = "vless-ws"
                                service.vlessWsUrl = wsLink
                                // The start intent is reused or created and its extras rewritten,
                                // so the restarted connect uses the WS link and protocol.
                                service.startIntent = (service.startIntent ?: Intent(service, SolnoRexService::class.java))
                                    .putExtra("extra_vless", wsLink)
                                    .putExtra("extra_vless_ws", wsLink)
                                    .putExtra("extra_protocol", "vless-ws")
                            }
                        }
                        service.reconnect()
                        return
                    }
                    DiagnosticLog.logWarning("vpn", "watchdog: мягкие попытки исчерпаны ($retryCount)")
                    // Reading settings may throw; runCatching still lets the failure be reported,
                    // with null settings.
                    val settings = runCatching { AppServices.getPrefsStore().getSettings() }.getOrNull()
                    val message = "watchdog: туннель не отвечает и трафика нет ${silenceMillis / 1000} с ($detail)"
                    service.failConnect(startToken, message, settings)
                    return
                }
                // The baseline moves even on failure, so the next pass only measures the following
                // 20 s window.
                lastRxBytes = totalDown
                lastTxBytes = totalUp
                delay(20000L)
                continue
            }

            // The core answers; at most once a minute after 30 s of silence, verify that traffic really goes through TUN
            if (!isOpenVpn && silenceMillis >= 30000L && now - lastTunCheckMillis >= 60000L) {
                lastTunCheckMillis = now
                val tunProbe = NetworkProbe.probeAll()
                if (!tunProbe.ok) {
                    DiagnosticLog.logWarning("vpn", "watchdog: ядро отвечает, но трафик через TUN не идёт (${tunProbe.detail}) — пересобираю туннель другим вариантом")
                    VpnState.mutableState.value = VpnState.mutableState.value.copy(tunnelAlive = false)
                    service.reconnect()
                    return
                }
                DiagnosticLog.logInfo("vpn", "watchdog: трафик через TUN есть (${tunProbe.latencyMs} мс)")
            }

            if (failStreak > 0) {
                DiagnosticLog.logInfo("core", "проба снова проходит — туннель живой")
            }
            failStreak = 0
            // A passing probe also publishes its latency as the ping shown in the state.
            VpnState.update { state: app.vpn.VpnUiState ->
                state.copy(
                    tunnelAlive = true,
                    pingMs = latencyMs.toInt(),
                    lastCheckAt = now,
                    probeFailCount = 0,
                )
            }
            // Resetting on success gives a later outage its full three soft attempts again.
            retryCount = 0
            lastRxBytes = totalDown
            lastTxBytes = totalUp
            delay(20000L)
        }
    }
}

/** Starts the watchdog of connect generation [gen] in the service's scope (after a connect). */
internal fun SolnoRexService.watchCore(gen: Long): Job {
    // Cancelling the previous job first keeps a single watchdog per service; the new Job is stored
    // for the next call to cancel.
    watchdogJob?.cancel()
    return scope.launch { WatchdogLoop(this@watchCore, gen).run(this) }.also { watchdogJob = it }
}
