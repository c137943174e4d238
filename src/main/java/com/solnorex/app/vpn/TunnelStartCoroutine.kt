/*
 * Brings up the VPN tunnel for one connect session and returns the core's start result string. It
 * builds the interface from the settings and config, swaps it in for the previous descriptor, and
 * starts the core on the new descriptor. It then probes through the core and through the
 * interface. Throughout, it compares the session id with the shared connectGeneration, so that a
 * stop arriving mid-start tears the work down instead of publishing it.
 */
package com.solnorex.app.vpn

import android.os.Build
import app.vpn.RenderUtils
import app.support.DiagnosticLog
import app.data.prefs.AppSettings
import app.probe.NetworkProbe
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Suppress("SwallowedException")
internal suspend fun runTunnelStart(
    service: SolnoRexService,
    sessionId: Long,
    settings: AppSettings,
    config: SolnoRexService.TunnelConfig,
    coreHandle: CoreBridge.CoreHandle,
): String {
    SolnoRexService.checkGeneration(sessionId)

    // The previous descriptor is captured before establish() so it can still be closed once the
    // new interface has replaced it in service.tunFd.
    val oldDescriptor = service.tunFd

    val builder = service.Builder()
        .setSession("")
        .setMtu(1400)
        .addAddress("10.8.0.2", 32)
        .addAddress("10.8.0.1", 32)
        .addDnsServer("1.1.1.1")
        .addDnsServer("8.8.8.8")
        .addDnsServer("")
        .setBlocking(config.blocking)

    if (config.ipv6) {
        // Ошибки настройки IPv6 не мешают работе IPv4.
        runCatching { builder.addAddress("", 128) }
        runCatching { builder.addRoute("::", 0) }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        RenderUtils.setUnmetered(builder)
    }

    service.applyAppFilter(builder, settings)
    SolnoRexService.applyRoutes(builder, settings)

    // A throw from establish() is logged and turned into null. Together with a null return, both
    // cases end in the same IllegalStateException.
    val tun = try {
        builder.establish()
    } catch (t: Throwable) {
        DiagnosticLog.logError("", "", t)
        null
    } ?: throw IllegalStateException("система отказала в создании VPN-интерфейса")

    // Остановка могла прийти во время establish(): закрываем новый интерфейс и выходим.
    if (SolnoRexService.connectGeneration.get() != sessionId) {
        runCatching { tun.close() }
        throw SolnoRexService.TunnelStoppedException()
    }

    // Старый интерфейс закрываем только после подмены на новый.
    service.tunFd = tun
    // The identity check keeps the old reference from closing the interface that was just
    // installed if both are the same object.
    if (oldDescriptor != null && oldDescriptor !== tun) {
        runCatching { oldDescriptor.close() }
    }

    // Стартуем ядро на fd интерфейса; сокеты ядра защищаются через protect().
    val result = CoreBridge.startCore(
        coreHandle,
        tun.fd,
        service.ipv4Only,
    ) { fd -> service.protect(fd) }

    // Coroutine cancellation counts as stale too. Either way, the code waits for the core's ports
    // before throwing TunnelStoppedException.
    if (SolnoRexService.connectGeneration.get() != sessionId || !coroutineContext.isActive) {
        DiagnosticLog.logInfo(
            "core",
            "ядро поднято, но запрос устарел — гашу его",
        )
        runCatching { CoreBridge.waitForPortsFree() }
        throw SolnoRexService.TunnelStoppedException()
    }

    DiagnosticLog.logInfo("core", result + "" + tun.fd)

    // Сравниваем версию ядра с проверенным минимумом по числовым частям.
    val songeKorVer = Regex("").find(result)?.groupValues?.get(1)
    if (songeKorVer != null) {
        val versionParts = songeKorVer.split(*charArrayOf())
        val minimumParts = "26.3.27".split(*charArrayOf())
        // The parts are compared pairwise up to the longer list, and a missing or non-numeric part
        // counts as 0. The first unequal pair decides the sign. For example, parts 26, 3, 5
        // against 26, 3, 27 give 5 - 27 = -22, which triggers the warning.
        var comparison = 0
        for (index in 0 until maxOf(versionParts.size, minimumParts.size)) {
            val current = versionParts.getOrNull(index)?.toIntOrNull() ?: 0
            val minimum = minimumParts.getOrNull(index)?.toIntOrNull() ?: 0
            if (current != minimum) {
                comparison = current - minimum
                break
            }
        }
        if (comparison < 0) {
            val guide = "ядро клиента $songeKorVer НИЖЕ проверенного минимума 26.3.27 — возможны сбои Reality на узлах 26.9.30"
            DiagnosticLog.logWarning("core", guide)
        }
    }

    // Контрольный запрос через ядро: не более двух попыток с паузой между ними.
    var probeGoLive = CoreBridge.probeThroughTunnel()
    // The initial probe counts as attempt 1, so at most one retry follows, 1.2 s later. The
    // generation is rechecked after the pause, before probing again.
    var reped = 1
    while (!probeGoLive.ok && reped < 2) {
        delay(1_200L)
        SolnoRexService.checkGeneration(sessionId)
        reped++
        probeGoLive = CoreBridge.probeThroughTunnel()
    }

    if (!probeGoLive.ok) {
        throw IllegalStateException("ядро поднялось, но трафик через узел не идёт: ${probeGoLive.detail}")
    }
    // The exit IP from the core probe is stored first. It is replaced below only if the TUN probe
    // reports a non-null one.
    service.exitIp = probeGoLive.exitIp
    val coreDebug = probeGoLive.exitIp?.let { "внешний IP $it" } ?: ""
    DiagnosticLog.logInfo("", "контрольный запрос через ядро: ${probeGoLive.latencyMs} мс (вместе с TLS), $coreDebug")

    // Контрольный запрос через сам TUN-интерфейс.
    val viaTun = NetworkProbe.probeThroughTunnel(true)

    if (!viaTun.ok) {
        // The hint is added only when split tunnelling is on and at least one app is selected.
        val splitHint = if (settings.splitTunnelEnabled && settings.splitTunnelApps.isNotEmpty()) {
            " (включён раздельный туннель: выбрано приложений — ${settings.splitTunnelApps.size}; проверьте, что нужное приложение отмечено)"
        } else {
            ""
        }
        throw IllegalStateException("ядро отвечает, но трафик через VPN-интерфейс не идёт: ${viaTun.detail}$splitHint")
    }

    viaTun.exitIp?.let { service.exitIp = it }
    val latency = viaTun.latencyMs
    val ipDebug = viaTun.exitIp?.let { "внешний IP $it" } ?: "внешний IP не узнали"
    DiagnosticLog.logInfo("", "контрольный запрос через TUN: $latency мс (вместе с TLS), $ipDebug")

    // The string returned is the unchanged startCore result.
    return result
}
