/*
 * Reacts to each tunnel state published by VpnStateHolder and drives automatic recovery using the
 * view model's counters and tried-sets. A CONNECTED state resets that bookkeeping. When the exit
 * address does not match, it hops to another catalogue node while reconnectCount is below 3. An
 * ERROR state is acted on only when auto-server and auto-reconnect are on and 15 seconds have
 * passed since the last switch. It then reads the error text to choose a fallback: WS+TLS first,
 * then OpenVPN if a config was imported, and otherwise switchNode.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.support.AppLog
import app.support.AppServices
import app.ui2.AppViewModel
import app.ui2.ExitMismatchCoroutine
import app.ui2.tryTransportFailoverCoroutine
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder

// Built against the main-line view model (app.ui2.AppViewModel), whose init runs it; its member names stand in
// for the twin's: pendingServerIds -> triedTransports, serverChangeCount -> switchAttempts, reconnectAttempts ->
// reconnectCount, maxReconnects -> pendingRetries, selectedServer -> findCurrentServer(), refreshServers -> refresh.
internal suspend fun AppViewModel.observeTunnel() {
        // Each state is handled in full before the next is collected, so a switch started here
        // shows up only as later emissions.
        VpnStateHolder.state.collect { tunnel ->
            when (tunnel.status) {
                ConnectionPhase.CONNECTED -> {
                    // A successful connection clears all retry bookkeeping, so the 15-second gate,
                    // the WS attempt limits and the OpenVPN-once rule start afresh.
                    triedServerIds.clear(); triedTransports.clear(); lastSwitchAt = 0L; killSwitchCount = 0; switchAttempts = 0; pendingRetries = 0
                    // reconnectCount survives a mismatched connection, which is what caps
                    // exit-mismatch hops at three in a row.
                    if (!tunnel.exitMismatch) reconnectCount = 0
                    // With auto-reconnect off, a mismatch only informs the user and nothing
                    // reconnects.
                    if (tunnel.exitMismatch && !settings.value.autoReconnect) {
                        statusMessage.value = "Выход идёт через другой узел — выберите сервер заново"
                    } else if (tunnel.exitMismatch && reconnectCount < 3) {
                        // Текущий узел больше не перебираем.
                        findCurrentServer()?.let { triedServerIds.add(it.id) }
                        // triedServerIds was just cleared, so only the current node is excluded. A
                        // ping of zero or below counts as worst, so pings 0, 80 and 40 pick the 40
                        // ms node.
                        val next = servers.value
                            .filter { !it.isBuiltin && it.online && !it.vless.isNullOrBlank() && it.id !in triedServerIds }
                            .minByOrNull { if (it.ping <= 0) Int.MAX_VALUE else it.ping }
                        // With no candidate, the mismatch is left as is and no message is set.
                        if (next != null) {
                            reconnectCount++
                            lastSwitchAt = System.currentTimeMillis()
                            // Реальные адреса в журнал не пишем, только заглушки.
                            val expected = tunnel.exitExpected?.takeIf { it.isNotBlank() }?.let { if (it == "—" || it == "неизвестен") it else "****" } ?: "—"
                            // Real addresses become ****, the placeholders — and неизвестен pass
                            // through unchanged, and null or blank becomes —.
                            val got = tunnel.exitIp?.takeIf { it.isNotBlank() }?.let { if (it == "—" || it == "неизвестен") it else "****" } ?: "—"
                            val line = "выход не тот: ждали $expected, получили $got → «${next.title}»"
                            AppLog.warn("ui", line)
                            statusMessage.value = "Узел отдал чужой выход — переключаюсь на " + next.title
                            // The helper runs in viewModelScope, so it does not hold up this
                            // collector.
                            viewModelScope.launch { ExitMismatchCoroutine(this@observeTunnel, next).invokeSuspend() }
                            // The node's own protocol wins over the setting, and any value other
                            // than openvpn connects as vless-reality.
                            val exitProto = next.protocol ?: settings.value.protocol
                            val exitProtocol = if (exitProto == "openvpn") "openvpn" else "vless-reality"
                            VpnController.connect(getApplication(), next, exitProtocol, null)
                        }
                    }
                }
                // Without auto-server, errors get no handling here.
                ConnectionPhase.ERROR -> if (settings.value.autoServer) {
                    // When the kill switch is blocking and killSwitchCount is 6 or more, recovery
                    // stops and traffic stays blocked.
                    if (tunnel.killSwitchBlocked && killSwitchCount >= 6) {
                        AppLog.warn("ui", "узлы перебраны, Kill Switch оставлен гасить трафик")
                    } else if (settings.value.autoReconnect && System.currentTimeMillis() - lastSwitchAt >= 15_000) {
                        // The 15-second gate drops errors rather than deferring them: after a
                        // switch at t=0, an error at t=10 s is ignored and one at t=16 s is acted
                        // on.
                        val error = tunnel.error
                        // A node-port error tries switchNode first and falls through to the
                        // transport fallbacks only when it returns false.
                        if (error != null && error.contains("режет адрес/порт узла") && switchNode(tunnel)) Unit
                        else if (error != null) {
                            // An error matching none of these three phrases goes straight to
                            // switchNode.
                            val transportBlocked = error.contains("похоже на блокировку именно этого транспорта")
                            val nodePortBlocked = error.contains("режет адрес/порт узла")
                            val tlsBlocked = error.contains("режут TLS/SNI до узла")
                            if (transportBlocked || nodePortBlocked || tlsBlocked) {
                                val failedProto = tunnel.protocol
                                // If OpenVPN itself failed, this entry keeps the OpenVPN fallback
                                // below from retrying it.
                                if (!failedProto.isNullOrBlank()) triedTransports.add(failedProto)
                                val current = findCurrentServer()
                                // Built-in nodes, and an unknown current node, skip both fallbacks
                                // and go to switchNode.
                                if (current != null && !current.isBuiltin) {
                                    // Сначала WS+TLS-резерв (не больше двух раз подряд), затем OpenVPN.
                                    if (switchAttempts < 2 && pendingRetries < 6) {
                                        // The current node is reused if it has a WS config;
                                        // otherwise the best-ping online catalogue node with one
                                        // is taken, with non-positive pings ranked last.
                                        val wsTarget = current.takeIf { !it.vlessWs.isNullOrBlank() }
                                            ?: servers.value.filter { !it.isBuiltin && it.online && !it.vlessWs.isNullOrBlank() }
                                                .minByOrNull { if (it.ping > 0) it.ping else Int.MAX_VALUE }
                                        if (wsTarget != null) {
                                            // switchAttempts reaching 2 ends the WS stage; both
                                            // counters are reset on CONNECTED above.
                                            switchAttempts++
                                            pendingRetries++
                                            triedTransports.add("vless-ws")
                                            lastSwitchAt = System.currentTimeMillis()
                                            // Moving to another node marks the current one as
                                            // tried.
                                            if (wsTarget.id != current.id) triedServerIds.add(current.id)
                                            val why = when {
                                                transportBlocked -> "Reality режется"
                                                nodePortBlocked -> "узел " + current.ipAddress + ":" + current.port + " режется"
                                                else -> "TLS/SNI до узла режется"
                                            }
                                            // The second attempt is tagged [повтор 2/2].
                                            val line = "$why → WS+TLS на «${wsTarget.title}» (${wsTarget.ipAddress})" +
                                                if (switchAttempts > 1) " [повтор $switchAttempts/2]" else ""
                                            AppLog.warn("ui", line)
                                            statusMessage.value = when {
                                                transportBlocked -> "Reality режется — пробую WS+TLS"
                                                nodePortBlocked -> "Узел недоступен — пробую WS+TLS на 443"
                                                else -> "Режут TLS до узла — пробую WS+TLS"
                                            }
                                            viewModelScope.launch { tryTransportFailoverCoroutine(this@observeTunnel, wsTarget) }
                                            // failoverTo on the shared state names the target
                                            // before connect is called.
                                            VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(failoverTo = wsTarget.title)
                                            VpnController.connect(getApplication(), wsTarget, "vless-ws", wsTarget.vlessWs)
                                        } else {
                                            AppLog.warn("ui", "WS-резерва нет ни у одного узла каталога — обновляю список узлов")
                                            statusMessage.value = "Обновляю список узлов — ищу WS+TLS"
                                            // switchNode still runs after the refresh, with the
                                            // same error state.
                                            refresh()
                                            switchNode(tunnel)
                                        }
                                    } else if ((!nodePortBlocked || transportBlocked || tlsBlocked) && !triedTransports.contains("openvpn")) {
                                        // This stage is reached once the WS limits are used up; an
                                        // error matching only the node-port phrase skips it, and
                                        // OpenVPN is tried at most once per connection cycle.
                                        val ovpnConfig = AppServices.secureStore.ovpnConfig()
                                        if (!ovpnConfig.isNullOrBlank()) {
                                            triedTransports.add("openvpn")
                                            lastSwitchAt = System.currentTimeMillis()
                                            val line = "транспорт $failedProto заблокирован оператором → поднимаю OpenVPN на «${current.title}» (${current.ipAddress}:${current.port})"
                                            AppLog.warn("ui", line)
                                            statusMessage.value = "Reality режется оператором — пробую OpenVPN"
                                            VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(failoverTo = current.title)
                                            // OpenVPN reconnects to the same node rather than
                                            // picking another.
                                            VpnController.connect(getApplication(), current, "openvpn", null)
                                        } else {
                                            val line = "транспорт $failedProto заблокирован, но .ovpn не импортирован"
                                            AppLog.warn("ui", line)
                                            statusMessage.value = "Оператор режет транспорт — импортируйте .ovpn в «Настройках»"
                                            // Without a config, the user is prompted and
                                            // switchNode moves on.
                                            switchNode(tunnel)
                                        }
                                    } else switchNode(tunnel)
                                } else switchNode(tunnel)
                            } else switchNode(tunnel)
                        } else switchNode(tunnel)
                    }
                }
                else -> Unit
            }
        }
    }
