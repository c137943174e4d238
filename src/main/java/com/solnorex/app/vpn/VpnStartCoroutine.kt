/*
 * Brings up one VPN session in stages: it builds the TUN interface from fixed addresses, DNS
 * servers and the fallback rung's options, hands the descriptor to the Xray core, then checks
 * traffic through the core's SOCKS side and through the TUN, comparing the exit IPs of the two.
 * Between stages the generation is checked against the service's active session, so a superseded
 * start releases what it created and throws SupersededException. It writes the service fields
 * baseTunFd, activeHost, connected and currentEndpoint, and returns the core version string.
 */
package com.solnorex.app.vpn

import android.os.Build
import compat.configureForApi29
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.vpn.NetworkChangeHandler
import app.vpn.probe.ConnectivityProbe
import app.vpn.settings.AppSettings
import app.support.AppLog

/**
 * Подъём ядра + построение TUN. Возвращает версию ядра на успехе. Точки
 * проверки [SolnoRexService.checkGen] обрывают устаревший запуск.
 */
internal suspend fun SolnoRexService.startVpnCore(
    cfg: AppSettings,
    config: XrayController.ProxyLink,
    generation: Long,
    rung: SolnoRexService.FallbackRung
): String {
    // This check runs before any resource is created, so a stale request stops here with nothing
    // to release.
    SolnoRexService.checkGen(generation)
    // The previous descriptor is closed only after the new one has been stored in baseTunFd.
    val old = baseTunFd
    val builder = this.Builder()
        .setSession("")
        .setMtu(1400)
        .addAddress("10.8.0.2", 32)
        .addAddress("10.8.0.1", 32)
        .addDnsServer("1.1.1.1")
        .addDnsServer("8.8.8.8")
        .addDnsServer("")
        .setBlocking(rung.blocking)
    // Both IPv6 calls swallow their failures, so an IPv6 problem does not stop the IPv4 setup.
    if (rung.ipv6) {
        runCatching { builder.addAddress("", 128) }
        runCatching { builder.addRoute("::", 0) }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        builder.configureForApi29()
    }
    applyAppRouting(builder, cfg)
    SolnoRexService.applyRoutes(builder, cfg)

    // A null result and a thrown error both end in error(); a thrown error is logged first.
    val pfd = try { builder.establish() } catch (t: Throwable) {
        AppLog.error("", "", t); null
    } ?: error("система отказала в создании VPN-интерфейса")

    // Проверка генерации после создания TUN и до запуска ядра: устаревший
    // запрос освобождает только что созданный интерфейс.
    if (SolnoRexService.activeSession.get() != generation) {
        runCatching { pfd.close() }; throw SolnoRexService.SupersededException()
    }
    baseTunFd = pfd
    // The identity check stops the code from closing the descriptor it just stored if the builder
    // returned the same object.
    old?.let { if (it !== pfd) runCatching { it.close() } }
    val coreV = XrayController.startXray(config, pfd.fd, restarting, NetworkChangeHandler(this))

    // Пока ядро поднималось, запрос мог устареть — тогда ядро гасим.
    if (SolnoRexService.activeSession.get() != generation || !coroutineContext.isActive) {
        AppLog.info(
            "core",
            "ядро поднято, но запрос устарел — гашу его"
        )
        // Any failure while waiting is ignored, because SupersededException is thrown either way.
        runCatching { XrayController.waitForPortsFree() }
        throw SolnoRexService.SupersededException()
    }

    AppLog.info("core", coreV + "" + pfd.fd)
    // Предупреждаем, если версия ядра ниже проверенного минимума.
    run {
        val installedVersion = Regex("").find(coreV)?.groupValues?.get(1)
        if (installedVersion != null) {
            val installedParts = installedVersion.split(*charArrayOf())
            val verifiedParts = "26.3.27".split(*charArrayOf())
            // The versions are compared part by part, and a missing or non-numeric part counts as
            // 0. For example, 26.3.9 against 26.3.27 first differs at the third part, giving 9 -
            // 27 = -18, so the warning fires.
            var cmp = 0
            for (index in 0 until maxOf(installedParts.size, verifiedParts.size)) {
                val installedPart = installedParts.getOrNull(index)?.toIntOrNull() ?: 0
                val verifiedPart = verifiedParts.getOrNull(index)?.toIntOrNull() ?: 0
                if (installedPart != verifiedPart) {
                    cmp = installedPart - verifiedPart
                    break
                }
            }
            if (cmp < 0) {
                AppLog.warn("core",
                    "ядро клиента $installedVersion НИЖЕ проверенного минимума 26.3.27 — возможны сбои Reality на узлах 26.9.30")
            }
        }
    }

    // Both sets of clients are closed so that the probes that follow use fresh connections.
    XrayController.closeClients()
    ConnectivityProbe.closeClients()
    var core = XrayController.probeViaSocks()
    var coreRetries = 1
    // This allows at most two SOCKS probes, 1200 ms apart, and the generation is rechecked after
    // each delay.
    while (!core.ok && coreRetries < 2) {
        delay(1200); SolnoRexService.checkGen(generation)
        coreRetries += 1
        core = XrayController.probeViaSocks()
    }
    if (!core.ok) error("ядро поднялось, но трафик через узел не идёт: ${core.detail}")
    // This is provisional. Later it is replaced by the TUN exit IP unless the two exits disagree.
    activeHost = core.exitIp

    AppLog.info(
        "",
        "контрольный запрос через ядро: ${core.latencyMs} мс (вместе с TLS), ${core.exitIp?.let { "внешний IP $it" } ?: ""}"
    )
    ConnectivityProbe.closeClients()

    var e2e = ConnectivityProbe.probeAll(true)
    // A failed TUN probe gets a single retry after 700 ms.
    if (!e2e.ok) {
        AppLog.warn(
            "",
            "проба через TUN не прошла (${e2e.detail}) — повторяю"
        )
        delay(700)
        SolnoRexService.checkGen(generation)
        e2e = ConnectivityProbe.probeAll(true)
    }
    if (!e2e.ok) {
        // The hint is added only when split tunnelling is on and its app list is not empty.
        val split = cfg.splitTunnel && cfg.splitApps.isNotEmpty()
        val hint = if (split)
            " (включён раздельный туннель: внутри VPN только " + (cfg.splitApps.size + 1) + "" + cfg.splitApps.size + ""
        else ""
        error("ядро отвечает, но трафик через VPN-интерфейс не идёт: ${e2e.detail}$hint")
    }
    var leakHost = core.exitIp
    var tunHost = e2e.exitIp
    // The IPs are compared only when both are known. The recheck accepts new values only if both
    // probes succeed and their exit IPs match; otherwise the first mismatch stands.
    if (leakHost != null && tunHost != null && tunHost != leakHost) {
        AppLog.warn("",
            "" + tunHost + ") не совпал с ядром (" + leakHost + ") — перепроверяю")
        delay(900); SolnoRexService.checkGen(generation)
        // Повторяем обе пробы с чистыми клиентами.
        XrayController.closeClients(); ConnectivityProbe.closeClients()
        val core2 = XrayController.probeViaSocks()
        val e2eAgain = ConnectivityProbe.probeAll(true)
        if (core2.ok && e2eAgain.ok) {
            val again = core2.exitIp
            if (again != null && again == e2eAgain.exitIp) {
                leakHost = core2.exitIp
                tunHost = e2eAgain.exitIp
                AppLog.info("", "после перепроверки выход совпал: $tunHost")
                e2e = e2eAgain
            }
        }
    }
    // If the mismatch remains, the session is still marked connected, with the TUN exit as the
    // endpoint, while activeHost keeps the core's exit IP.
    if (leakHost != null && tunHost != null && tunHost != leakHost) {
        connected = true
        currentEndpoint = tunHost
        AppLog.warn(
            "",
            "УТЕЧКА: приложения выходят через $tunHost, а ядро — через $leakHost" + "" + leakHost + ") — трафик идёт мимо туннеля"
        )
    } else tunHost?.let { activeHost = it }

    AppLog.info(
        "",
        "контрольный запрос через TUN: ${e2e.latencyMs} мс (вместе с TLS), ${e2e.exitIp?.let { "внешний IP $it" } ?: "внешний IP не узнали"}"
    )
    // The version string is returned only after both the core probe and the TUN probe have
    // succeeded.
    return coreV
}
