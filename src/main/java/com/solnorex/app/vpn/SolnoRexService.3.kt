package com.solnorex.app.vpn

import R1.AppLog
import R1.AppServices
import app.vpn.ConnectedState
import app.vpn.HealStreak
import app.vpn.VpnStateHolder
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SolnoRexService : VpnService() {

    @Volatile var reconnecting: Boolean = false
    @Volatile var lastEventTime: Long = 0L
    @Volatile var uidSet: Set<Int>? = null
    @Volatile var attemptCount: Int = 0
    @Volatile var stopping: Boolean = false
    // внешний IP, под которым виден трафик через узел
    @Volatile var activeHost: String? = null
    var tunInterface: ParcelFileDescriptor? = null
    var directCore: Job? = null
    var connectJob: Job? = null
    var monitorJob: Job? = null
    @Volatile var watchdogJob: Job? = null
    var networkJob: Job? = null
    var lastIntent: Intent? = null
    var lastHost: String? = null
    var lastPort: Int = 0
    var lastLabel: String? = null
    // запомненный ожидаемый выход узла
    @Volatile var currentCore: String? = null
    // трафик приложений идёт мимо узла
    @Volatile var appsBypassNode: Boolean = false
    // внешний IP, под которым виден трафик через VPN-интерфейс
    @Volatile var currentEndpoint: String? = null
    @Volatile var stopRequested: Boolean = false
    @Volatile var protocol: String = "vless-reality"
    @Volatile var lastError: String? = null
    @Volatile var statusText: String? = null
    var sessionName: String? = null
    val scope = CoroutineScope(k0.c_2.d() + C2.T_2.b)
    val mutex = Mutex()
    val started = AtomicBoolean(false)

    /**
     * Результат поднятия: какое ядро отдало трафик и куда оно подключено.
     */
    data class BroughtUp(val core: String, val endpoint: String)

    class SupersededException : RuntimeException("запрос вытеснен более новым")

    suspend fun runSession(
        generation: Long,
        intent: Intent,
        host: String,
        port: Int,
        label: String?
    ) {
        val settings = AppServices.prefsStore().getSettings()

        val primaryNetwork = pickUplinkNetwork()
        putUplinkNetwork(intent, primaryNetwork)
        if (primaryNetwork != null) {
            // If attaching the underlying network fails, the connection still proceeds.
            runCatching { setUnderlyingNetworks(arrayOf(primaryNetwork)) }
            AppLog.info(
                "vpn",
                "туннель пристёгнут к сети ${C2.f_2.n(primaryNetwork, this)}"
            )
        }
        // These are cleared before connecting so the checks below only see values set during this
        // attempt.
        appsBypassNode = false
        currentEndpoint = null
        val id = label ?: "—"
        AppLog.info(
            "vpn",
            "подключение к $host:$port «$id», транспорт $protocol"
        )
        val targetLog = label ?: host

        try {
            shutdownEngine("новое подключение к $targetLog")
            // Shutting down the old engine can suspend, so a newer request may have arrived by
            // now.
            checkGeneration(generation)

            val brought: BroughtUp = if (protocol == "openvpn") {
                connectAndWait(generation, host, port, settings)
            } else {
                connectWithFallback(generation, intent, host, label, settings)
            }
            // Connecting is long-running. The generation is rechecked before its result is used.
            checkGeneration(generation)

            // With splitting disabled the count is 0 even if apps are listed.
            val splitCount = if (settings.splitEnabled) settings.splitApps.size else 0
            val splitActive = splitCount > 0
            val splitNote = if (splitActive) " (раздельный туннель: $splitCount прил.)" else ""
            // ожидаемый выход: из интента, из запомненного значения или IPv4-адрес узла из vless-ссылки
            var actualExit: String? = intent.getStringExtra("extra_exit_ip")?.ifBlank { null }
            if (actualExit == null) actualExit = currentCore
            if (actualExit == null) {
                // A missing or unparsable link yields null instead of failing the connection.
                actualExit = runCatching {
                    val vlessForIp = intent.getStringExtra("extra_vless").orEmpty()
                    XrayController.parseLink(vlessForIp)?.host
                }.getOrNull()
                    ?.takeIf { Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$").matcher(it).matches() }
            }
            val hostChanged = activeHost != null
            // A mismatch needs both values known. A missing side never counts as a mismatch.
            val exitMismatch = actualExit != null && activeHost != null && activeHost != actualExit
            val bypass = appsBypassNode
            // Confirmed only when both the expected exit and activeHost are known, they match, and
            // traffic does not bypass the node.
            val exitConfirmed = hostChanged && !exitMismatch && !bypass && actualExit != null
            // трафик приложений обходит узел — подключение считается неудавшимся
            if (bypass) {
                val viaTunnel = currentEndpoint ?: "—"
                val holdMsg = "трафик приложений идёт мимо узла: через VPN-интерфейс " +
                    "$viaTunnel, через узел ${activeHost ?: "—"}; " +
                    "включите «Только IPv4» или выключите раздельный туннель"
                AppLog.error("vpn", holdMsg, null)
                applyWithRetry(this, generation, holdMsg, settings)
                return
            }
            when {
                exitMismatch -> AppLog.warn(
                    "vpn",
                    "выход не совпал с узлом: ждали $actualExit, получили $activeHost$splitNote"
                )
                exitConfirmed ->
                    AppLog.info("vpn", "выход подтверждён узлом: $activeHost$splitNote")
                actualExit == null && activeHost != null -> AppLog.warn(
                    "vpn",
                    "внешний IP $activeHost узнали, но узел не сообщил ожидаемый выход — сверять не с чем, туннель считаю непроверенным"
                )
                else -> AppLog.warn(
                    "vpn",
                    "выход НЕ подтверждён: внешний IP узнать не удалось — работоспособность туннеля считаю непроверенной"
                )
            }
            checkGeneration(generation)
            VpnStateHolder.update(
                ConnectedState(
                    exitMismatch,
                    brought,
                    splitActive,
                    exitConfirmed,
                    splitCount,
                    actualExit,
                    this
                )
            )
            AppLog.info(
                "vpn",
                "туннель поднят (${brought.core}), ${when {
                    exitMismatch -> "выход НЕ через выбранный узел: получили $activeHost, ждали $actualExit$splitNote"
                    exitConfirmed -> "выход подтверждён: $activeHost$splitNote"
                    else -> "выход НЕ подтверждён (внешний IP не узнали)"
                }}"
            )
            runCatching { HealStreak.resetStreak(this) }
            reconnecting = false
            lastEventTime = System.currentTimeMillis()
            rememberWorkingNetwork(primaryNetwork)

            // фоновые задачи нового поколения заменяют задачи прежнего
            directCore?.cancel()
            directCore = scope.launch { watchCore(generation) }

            connectJob?.cancel()
            connectJob = scope.launch { watchStart(generation) }

            launchConnect(generation, host, settings.selectedServer, settings)

        } catch (e: SupersededException) {
            AppLog.info("vpn", "поколение $generation вытеснено новым запросом — ядро не трогаю")
        } catch (ce: CancellationException) {
            AppLog.info("vpn", "подключение поколения $generation отменено")
            // Cancellation is rethrown so the coroutine actually stops instead of being treated as
            // a connection failure.
            throw ce
        } catch (e: Throwable) {
            // ошибка устаревшего поколения не должна трогать более новое подключение
            if (getConnectionCounter().get() != generation) {
                AppLog.info("vpn", "ошибка устаревшего поколения $generation проигнорирована: ${e.message}")
                return
            }
            AppLog.error("vpn", "подключение не удалось", e)
            applyWithRetry(this, generation, e.message ?: "Не удалось установить туннель", settings)
        }
    }
}
