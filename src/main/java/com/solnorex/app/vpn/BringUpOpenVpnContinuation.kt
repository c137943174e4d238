/*
 * Brings up an OpenVPN 3 tunnel and waits until traffic really passes through it. invoke takes the
 * .ovpn text from the service's current server, or else from the secure store. It checks that the
 * native core is present, starts the core with a TUN establisher, a status callback and a log
 * sink, then runs TunnelProbe repeatedly for up to 30 s. Success returns BroughtUp. A missing
 * profile, a rejected profile, a stopped core or an expired deadline throws IllegalStateException.
 */
package com.solnorex.app.vpn

import app.net.isCellular
import app.net.networkDescription
import app.support.AppLog
import app.support.AppServices
import app.vpn.probe.TunnelProbe
import app.vpn.TunEstablisher
import app.vpn.settings.AppSettings
import app.vpn.settings.ServiceStatusAction
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import kotlinx.coroutines.delay

// Запуск туннеля OpenVPN 3: профиль .ovpn, старт ядра и проба трафика через туннель.
internal class BringUpOpenVpnContinuation(
    private val service: SolnoRexService,
    private val config: AppSettings,
    private val remoteHost: String,
    private val remotePort: Int,
    private val tunnelId: Long,
) {
    suspend operator fun invoke(): SolnoRexService.BroughtUp {
        // Профиль берём из сервиса (SolnoRexService.currentServer);
        // запасной вариант — активный .ovpn в SecureStore.
        val ovpnConfig = service.currentServer?.takeIf { it.isNotBlank() }
            ?: AppServices.secureStore.ovpnConfig()?.takeIf { it.isNotBlank() }
            ?: error(
                "Нет профиля OpenVPN: откройте «Профиль» и импортируйте файл .ovpn",
            )
        // Библиотека libovpn3 может отсутствовать в сборке.
        check(OpenVpn3Core.available()) {
            "Ядро OpenVPN недоступно в этой сборке: ${OpenVpn3Core.unavailableReason()
                ?: "библиотека libovpn3.so не найдена"}"
        }
        // Null when the profile yields no remote; the endpoint then falls back to
        // remoteHost:remotePort.
        val profileRemote = OpenVpn3Core.profileRemote(ovpnConfig)
        val network = isCellular(service)
        // Either flag is enough: with ipv4Only false, a cellular network still sets restarting to
        // true.
        service.restarting = config.ipv4Only || network
        val uiTarget = profileRemote ?: "${remoteHost}:$remotePort"
        AppLog.info("vpn", "сеть ${networkDescription(service)}, cellular=$network; транспорт узла: OpenVPN 3, сервер $uiTarget")
        check(
            OpenVpn3Core.start(
                ovpnConfig,
                TunEstablisher(service, config),
                ServiceStatusAction(1, service) as (Int) -> Boolean,
                { line -> AppLog.info("openvpn", line) },
            ),
        ) { "Ядро OpenVPN не приняло профиль: ${OpenVpn3Core.lastError ?: "причина не сообщена"}" }
        AppLog.info("core", "ядро OpenVPN 3 запущено, ждём трафик через туннель")
        // Пробуем трафик через туннель до 30 с, между пробами пауза 1,5 с.
        var lastError: String? = null
        // The limit is wall-clock time and is checked only before each probe, so a slow last probe
        // can run past 30 s. With instant probes and 1.5 s pauses, about 20 attempts fit.
        val deadline = System.currentTimeMillis() + 30_000L
        var attempt = 0
        while (System.currentTimeMillis() < deadline) {
            SolnoRexService.checkGeneration(tunnelId)
            attempt++
            val ok = TunnelProbe.probeAll()
            if (ok.ok) {
                // Stores the exit IP even when it is null, which happens when the probe could not
                // learn it.
                service.activeHost = ok.exitIp
                AppLog.info(
                    "vpn",
                    "проба: ${ok.latencyMs} мс, ${ok.exitIp?.let { "внешний IP $it" } ?: "внешний IP не узнали"}",
                )
                // Эндпоинт для UI: remote из профиля, иначе исходный адрес узла.
                return SolnoRexService.BroughtUp(
                    core = "OpenVPN 3",
                    endpoint = profileRemote ?: "${remoteHost}:$remotePort",
                )
            }
            // Checked only after a failed probe, so a core that has already stopped ends the wait
            // at once instead of running out the 30 s.
            if (!OpenVpn3Core.isRunning) {
                // ядро остановлено — дальше ждать бессмысленно
                error("Туннель OpenVPN оборвался: ${OpenVpn3Core.lastError ?: OpenVpn3Core.lastEvent ?: ok.detail}")
            }
            lastError = ok.detail
            AppLog.info("openvpn", "проба $attempt не прошла: ${ok.detail}")
            delay(1_500)
        }
        // Трафика через туннель нет — останавливаем ядро.
        runCatching { OpenVpn3Core.stop() }
        // The core error is appended only if the core reported one.
        error("Туннель OpenVPN не пропустил трафик: ${lastError ?: "нет данных"}${OpenVpn3Core.lastError?.let { "; ядро: $it" }.orEmpty()}")
    }
}
