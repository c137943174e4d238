package com.solnorex.app.vpn

import android.content.Intent
import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import common.DirectDns
import app.vpn.NetworkCallback
import app.vpn.VpnStateHolder
import app.vpn.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import log.ErrorLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class SolnoRexService : VpnService() {

    /** Сколько проб «мимо VPN» всё же ушло в туннель; при ненулевом значении вердикт не ставится. */
    @Volatile var bypassFailures = 0
    @Volatile var hotNode = false
    var networkCallback: NetworkCallback? = null
    @Volatile var activeTransport = 0
    @Volatile var activeNetwork: Network? = null
    /** Варианты TUN с ipv6 пробуются после всех остальных. */
    @Volatile var deferIpv6Rungs = false
    /** Была ли среди попыток хотя бы одна без ipv6. */
    @Volatile var blockingEnabled = false
    /** Все попытки упали с «ядро поднялось, но трафик через узел не идёт». */
    @Volatile var anyRungSucceeded = false
    /** Время TCP-ответа узла, мс. */
    @Volatile var lastTcpMs = 0
    /** Когда узел последний раз ответил по TCP напрямую. */
    @Volatile var lastTcpOkMillis = 0L
    @Volatile var tunnelFd: ParcelFileDescriptor? = null
    var baseTunFd: ParcelFileDescriptor? = null
    var monitorJob: Job? = null
    var fallbackJob: Job? = null
    var healthJob: Job? = null
    @Volatile var watchdogJob: Job? = null
    var statsJob: Job? = null
    var startIntent: Intent? = null
    var configPath: String? = null
    var attempt = 0
    var coreName: String? = null
    var configJson: String? = null
    @Volatile var currentEndpoint: String? = null
    @Volatile var restarting = false
    @Volatile var statusText: String? = null
    @Volatile var reconnecting = false
    var sessionId: String? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    val stopping = AtomicBoolean(false)

    data class BroughtUp(val core: String, val endpoint: String)

    data class Rung(val blocking: Boolean, val ipv6: Boolean, val note: String)

    class SupersededException : RuntimeException("запрос вытеснен более новым")

    /**
     * Перебирает варианты TUN, пока один не поднимется или не кончится бюджет времени.
     * Если ни один не поднялся, проверяет сеть напрямую (без VPN) и бросает ошибку с вердиктом.
     */
    suspend fun connectWithRungs(timeoutMs: Long, endpoint: XrayController.ProxyLink, settings: AppSettings, budgetMs: Long): BroughtUp {
        var countedAttempts = 0
        val connectStart = System.currentTimeMillis()
        blockingEnabled = false
        anyRungSucceeded = false

        val rungs = if (!deferIpv6Rungs) {
            RUNGS
        } else {
            // Stable reorder: rungs without ipv6 keep their relative order and come first, then
            // the ipv6 ones.
            RUNGS.filter { !it.ipv6 } + RUNGS.filter { it.ipv6 }
        }

        var triedWithoutIpv6 = false
        var onlyCoreUpNoTraffic = true
        var lastError: Throwable? = null

        for (r in rungs) {
            checkGeneration(timeoutMs)
            // The budget is checked only before an attempt starts, so a running attempt can
            // overrun it; skipped rungs are not counted.
            if (System.currentTimeMillis() - connectStart > budgetMs) break
            countedAttempts++
            if (!r.ipv6) triedWithoutIpv6 = true
            val state = VpnStateHolder.state
            state.value = state.value.copy(attempts = countedAttempts)
            ErrorLogger.info("vpn", "попытка $countedAttempts: ${r.note}")
            try {
                return withContext(Dispatchers.IO) { bringUpRung(timeoutMs, settings, r, endpoint) }
            } catch (c: CancellationException) {
                throw c
            } catch (se: SupersededException) {
                throw se
            } catch (e: Throwable) {
                lastError = e
                checkGeneration(timeoutMs)
                val marker = "ядро поднялось, но трафик через узел не идёт"
                // Matched by substring of the message; a null message counts as a different
                // failure.
                val tunChainFailed = e.message?.contains(marker) == true
                onlyCoreUpNoTraffic = onlyCoreUpNoTraffic && tunChainFailed
                ErrorLogger.warn("vpn", "попытка $countedAttempts (${r.note}) не прошла: ${e.message}")
                // Each teardown step is wrapped in runCatching so one failing close does not leave
                // the other handles open; fields are cleared so the next rung starts without them.
                runCatching { XrayController.stop() }
                tunnelFd?.let { fd -> runCatching { fd.close() } }
                tunnelFd = null
                checkGeneration(timeoutMs)
                runCatching { baseTunFd?.close() }
                baseTunFd = null
                // Ядро поднялось, но транспорт не везёт: другие варианты TUN не помогут.
                if (tunChainFailed) {
                    ErrorLogger.warn("vpn", "транспорт не везёт — остальные варианты TUN пропускаю")
                    break
                }
                // Pause before the next rung; not reached when the loop breaks.
                delay(500L)
            }
        }

        // Set only after the loop, so during the attempts these fields still hold the values reset
        // at the top.
        blockingEnabled = triedWithoutIpv6
        anyRungSucceeded = countedAttempts > 0 && onlyCoreUpNoTraffic

        val verdict: String? = try {
            // Reset before the probes so the check below reflects only this round of probing.
            bypassFailures = 0
            val https = XrayController.probeDirectHttps(::bindDirect, DirectDns(this))
            val node = XrayController.probeNodeDirect(endpoint, ::bindDirect, ::resolveDirect)
            ErrorLogger.info("diag", "узел напрямую, без VPN: ${node.detail}")
            if (node.reachable) {
                lastTcpOkMillis = System.currentTimeMillis()
            }
            // TCP is probed only when HTTPS failed; a working HTTPS already implies open TCP.
            val tcpOpen = if (https.ok) true else XrayController.probeDirectTcp(::bindDirect)
            // Узел отвечал по TCP в последние две минуты.
            val recentlyAlive = lastTcpOkMillis > 0L && System.currentTimeMillis() - lastTcpOkMillis < 120000L
            val recentNote = if (!node.reachable && recentlyAlive) {
                " (но ${(System.currentTimeMillis() - lastTcpOkMillis) / 1000} с назад этот же узел отвечал по TCP за $lastTcpMs мс — сеть нестабильна, узел не мёртв)"
            } else {
                ""
            }
            val result = if (bypassFailures > 0) {
                ErrorLogger.warn("diag", "пробы «мимо VPN» не ушли мимо туннеля ($bypassFailures) — вердикт не ставлю")
                null
            } else {
                val httpsOk = https.ok
                // Branch order matters: cases go from no network at all down to a blocked
                // transport, and each later branch assumes the earlier ones did not match.
                when {
                    !httpsOk && !node.reachable && !tcpOpen ->
                        "прямой HTTPS не проходит НИ по одному контрольному адресу (${https.summary}), TCP до публичных адресов напрямую тоже не открывается, и сам узел ${endpoint.host}:${endpoint.port} недоступен (${node.detail}) — интернета нет вовсе (нет покрытия, кончился трафик, captive-portal); менять узлы и транспорты бессмысленно"
                    !httpsOk && !node.reachable && tcpOpen ->
                        "TCP до публичных адресов напрямую открывается — сеть ЕСТЬ, но обычный HTTPS не прошёл ни по одному контрольному адресу (${https.summary}), и узел ${endpoint.host}:${endpoint.port} сейчас не открылся (${node.detail})$recentNote — это фильтрация HTTPS/SNI или сильная просадка канала, а не отсутствие интернета; повторите подключение или смените узел"
                    !httpsOk ->
                        "прямой HTTPS не прошёл ни по одному контрольному адресу (${https.summary}), но сам узел ${endpoint.host}:${endpoint.port} виден напрямую (${node.detail}) — сеть рабочая, режут обычный HTTPS к конкретным адресам; пробуем дальше, транспорт ещё не приговорён"
                    !node.reachable -> {
                        val latencyMs = https.latencyMs
                        val exitIp = https.exitIp ?: "IP не узнали"
                        "обычный HTTPS без VPN проходит ($latencyMs мс, выход $exitIp), но сам узел ${endpoint.host}:${endpoint.port} напрямую недоступен (${node.detail})$recentNote — " +
                            if (recentlyAlive) {
                                "сеть нестабильна, повторите попытку"
                            } else {
                                "оператор режет адрес/порт узла; поможет ДРУГОЙ узел, транспорт менять не нужно"
                            }
                    }
                    !node.tlsOk ->
                        "обычный HTTPS и TCP до узла ${endpoint.host}:${endpoint.port} проходят, а TLS-рукопожатие рвётся (${node.detail}) — режут TLS/SNI до узла; нужен узел с другим SNI/портом либо транспорт xhttp/ws+TLS"
                    else ->
                        "обычный HTTPS и сам узел (${node.detail}) видны, а трафик через транспорт ${endpoint.network}/${endpoint.security} не идёт — похоже на блокировку именно этого транспорта оператором; нужен узел с другим транспортом (xhttp/ws+TLS)"
                }
            }
            if (result != null) {
                ErrorLogger.warn("diag", "вердикт: $result")
            }
            // Only the first two verdicts (no HTTPS and no node) report lost connectivity.
            if (result != null && !https.ok && !node.reachable) {
                reportNoConnectivity(networkByTransport(activeTransport))
            }
            result
        } catch (e: Throwable) {
            ErrorLogger.warn("diag", "диагностика не удалась: ${e.message}")
            null
        }

        val message = lastError?.message ?: "Не удалось поднять туннель"
        // Example: "<last error>. <verdict>"; without a verdict only the error text, or the
        // default when no attempt ran.
        throw IllegalStateException(message + (verdict?.let { ". $it" } ?: ""))
    }
}
