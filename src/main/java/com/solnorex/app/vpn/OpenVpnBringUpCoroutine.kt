/*
 * Starts the OpenVPN 3 core for the service and returns a BroughtUp label once a network probe
 * succeeds. The core gets a TunEstablisher and two action objects. Probes then repeat every 1.5 s
 * until one passes, the core stops, or 30 s elapse. On success the probe's exit IP is stored on
 * the service; every failure path throws.
 */
package com.solnorex.app.vpn

import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import kotlinx.coroutines.delay
import app.main.ActionLambda
import net.NetworkState
import app.data.prefs.AppSettings
import app.data.prefs.SelectedAppsAction
import app.probe.NetworkProbe
import app.support.AppServices
import app.support.DiagnosticLog
import app.vpn.TunEstablisher
import util.MessageBuilder

/**
 * Запускает ядро OpenVPN 3 с активным профилем `.ovpn` и до 30 с проверяет,
 * проходит ли трафик через туннель.
 */
internal suspend fun openVpnBringUpCoroutine(
    service: SolnoRexService, profile: AppSettings,
    host: String, port: Int, timeoutMs: Long
): SolnoRexService.BroughtUp {
    // The service's in-memory config wins; a blank string counts as missing and falls through to
    // the secure store, then to an error.
    val ovpnText = service.ovpnConfig?.takeIf { it.isNotBlank() }
        ?: AppServices.requireSecureStore().ovpnProfile()?.takeIf { it.isNotBlank() }
        ?: error("Нет профиля OpenVPN: откройте «Профиль» и импортируйте файл .ovpn")

    if (!OpenVpn3Core.available()) {
        error("Ядро OpenVPN недоступно в этой сборке: ${OpenVpn3Core.unavailableReason() ?: "библиотека libovpn3.so не найдена"}")
    }

    val profileHost = OpenVpn3Core.profileRemote(ovpnText)
    val cellular = NetworkState.isCellular(service)
    // A cellular network forces IPv4-only even when the profile allows IPv6.
    service.ipv4Only = profile.ipv4Only || cellular
    DiagnosticLog.logInfo("vpn", "сеть ${NetworkState.describe(service)}, cellular=$cellular; транспорт узла: OpenVPN 3, сервер ${profileHost ?: "$host:$port"}")

    val ok = OpenVpn3Core.start(ovpnText, TunEstablisher(service, profile), SelectedAppsAction(1, service), ActionLambda(2))
    if (!ok) {
        error("Ядро OpenVPN не приняло профиль: ${OpenVpn3Core.getLastError() ?: "причина не сообщена"}")
    }
    DiagnosticLog.logInfo("core", "ядро OpenVPN 3 запущено, ждём трафик через туннель")

    var last: NetworkProbe.ProbeResult? = null
    // The probe window is a fixed 30 s; timeoutMs is only passed to checkGeneration.
    val deadline = System.currentTimeMillis() + 30_000L
    var probeAttempt = 0
    while (System.currentTimeMillis() < deadline) {
        SolnoRexService.checkGeneration(timeoutMs)
        probeAttempt += 1
        val probe = NetworkProbe.probeAsync(strict = false)
        last = probe
        if (probe.ok) break
        // When a probe fails and the core is no longer running, this throws at once with the
        // core's last error, else its last event, else the probe detail.
        if (!OpenVpn3Core.isRunning()) {
            error("Туннель OpenVPN оборвался: ${OpenVpn3Core.getLastError() ?: OpenVpn3Core.getLastEvent() ?: probe.detail}")
        }
        DiagnosticLog.logInfo("openvpn", "проба $probeAttempt не прошла: ${probe.detail}")
        delay(1_500L)
    }

    val result = last
    if (result == null || !result.ok) {
        // Reached when the deadline passes with no passing probe: the core is stopped before
        // throwing, and any failure to stop is ignored.
        runCatching { OpenVpn3Core.stop() }
        val reason = result?.detail ?: "нет данных"
        val lastErrorText = OpenVpn3Core.getLastError()
        val coreNote = if (lastErrorText == null) "" else "; ядро: $lastErrorText"
        error(MessageBuilder.build("Туннель OpenVPN не пропустил трафик: ", reason, coreNote))
    }

    service.exitIp = result.exitIp
    val ipNote = result.exitIp?.let { "внешний IP $it" } ?: "внешний IP не узнали"
    DiagnosticLog.logInfo("vpn", "проба: ${result.latencyMs} мс, $ipNote")
    // The label prefers the profile's remote over host:port.
    return SolnoRexService.BroughtUp("OpenVPN 3", profileHost ?: "$host:$port")
}
