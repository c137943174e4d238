package com.solnorex.app.vpn

import android.content.Context
import android.content.Intent
import android.net.Network
import android.net.VpnService
import android.net.wifi.WifiManager
import android.os.PowerManager
import com.solnorex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import app.support.AppLog
import netinfo.AddressLists
import support.Formatters
import app.vpn.ConnectingState
import app.vpn.NetworkCallback
import app.vpn.VpnStateHolder
import tunnel.markActiveTransport

class SolnoRexService : VpnService() {

    @Volatile var retryCount: Int = 0

    @Volatile var reconnecting: Boolean = false

    @Volatile var lastEventTime: Long = 0L

    /** Колбэк смены сети, регистрируется один раз в [startTunnel]. */
    var networkCallback: NetworkCallback? = null

    @Volatile var allowedUids: Set<Int>? = null

    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null

    /**
     * Снять wifilock и wakelock, если они держатся. Идемпотентно; ошибки
     * release проглатываются.
     */
    fun releaseWakeLock() {
        releaseWifiLock()
        val wl = wakeLock ?: return
        // Clearing the field before release makes a second call return early, even if release
        // throws.
        wakeLock = null
        runCatching {
            if (wl.isHeld) wl.release()
        }
        AppLog.info("vpn", "снял удержание процесса от сна")
    }

    /** Снять WifiLock, если держится. Идемпотентно, без исключений. */
    fun releaseWifiLock() {
        val wlk = wifiLock ?: return
        wifiLock = null
        runCatching {
            if (wlk.isHeld) wlk.release()
        }
    }

    /** Handle сети уплинка, на которой туннель последний раз заработал (0 — нет). */
    @Volatile var mtu: Int = 0

    /** Handle сети, на которой туннель не поехал; 0 — такой нет. */
    @Volatile var boundNetHandle: Int = 0

    @Volatile var anyRungSucceeded: Boolean = false

    /** Сбрасывается при каждом старте туннеля. */
    @Volatile var retryCount2: Int = 0

    /** Корутина подключения, запущенная [startTunnel]. */
    var connectJob: Job? = null

    /** Отменяется в [startTunnel], если передан keepDataLink. */
    var fallbackCore: Job? = null

    /** Параметры последнего запуска туннеля. */
    var startIntent: Intent? = null
    var configPath: String? = null
    var attempt: Int = 0
    var coreName: String? = null
    var cellularFlag: String? = null

    @Volatile var currentEndpoint: String? = null
    @Volatile var currentServer: String? = null

    /** Ссылка VLESS over WebSocket. */
    @Volatile var vlessWsUrl: String? = null

    /** Альтернативная WS-ссылка. @see vlessWsUrl */
    var vlessWsAltUrl: String? = null

    /** Скоуп сервиса. */
    val scope = Formatters.defaultContext().let { ctx -> CoroutineScope(ctx + kotlinx.coroutines.Dispatchers.IO) }

    /** Активный протокол; [switchToVlessWs] переводит его в "vless-ws". */
    @Volatile var protocol: String = "vless-reality"

    /**
     * Переключает сессию на VLESS over WebSocket: обновляет стартовый интент,
     * WS-ссылки и протокол в состоянии UI.
     */
    fun switchToVlessWs(vlessUrl: String) {
        if (vlessUrl.isBlank()) return
        
        protocol = "vless-ws"
        
        // With no stored start intent this stays null, and the later putExtra chain is skipped
        // too.
        startIntent = startIntent?.putExtra("extra_vless", vlessUrl)?.putExtra("extra_protocol", "vless-ws")
        // Если новая ссылка совпала с альтернативной, прежняя основная становится альтернативой.
        val previousUrl = vlessWsUrl
        // The old main link moves to the alternate slot only when switching to the current
        // alternate. Example: main A, alt B, switch to B gives main B, alt A. Switching to A again
        // leaves the alt as it is.
        if (vlessUrl != previousUrl && vlessUrl == vlessWsAltUrl) vlessWsAltUrl = previousUrl
        vlessWsUrl = vlessUrl
        startIntent = startIntent?.putExtra("extra_vless_ws", vlessUrl)
            ?.putExtra("extra_vless_ws_alt", vlessWsAltUrl ?: "")

        // Сразу отражаем новый протокол в состоянии UI.
        val current = VpnStateHolder.state.value
        VpnStateHolder.state.value = current.copy(protocol = "vless-ws")

        // Fields are copied before launch, so a later startTunnel that overwrites them doesn't
        // change what this call writes.
        val path = configPath
        val att = attempt
        val core = coreName
        val cell = cellularFlag
        val altUrl = vlessWsAltUrl
        scope.launch {
            markActiveTransport(path, att, vlessUrl, altUrl, core, cell)
        }
    }
    /**
     * Запоминает сеть, на которой туннель не поехал, в [boundNetHandle].
     * Без [network] берётся текущий handle уплинка.
     */
    fun onUnderlyingNetworkLost(network: Network?) {
        // Without a network the last working handle is used. Handle 0 means nothing is known, and
        // state is left unchanged.
        val lostHandle = network?.networkHandle?.toInt() ?: mtu
        if (lostHandle == 0) return
        boundNetHandle = lostHandle
        val name = findNetworkByHandle(lostHandle)?.let { AddressLists.networkLabel(it, this) }
                ?: lostHandle.toString()
        AppLog.warn("vpn", "туннель не поехал на сети $name — следующая попытка пойдёт по другой сети")
    }

    /**
     * Уплинк заработал на [network] — запоминаем её, пишем в startIntent
     * extra_uplink_net и отдаём сеть платформе как underlying. Null — ничего не меняется.
     */
    fun rememberWorkingNetwork(network: Network?) {
        val handle = network?.networkHandle?.toInt() ?: return
        mtu = handle // текущий handle уплинка
        // This network works, so any earlier failed-network mark is cleared.
        boundNetHandle = 0
        startIntent?.putExtra("extra_uplink_net", handle)
        // A failure here is ignored; the handle is still remembered and logged.
        runCatching {
            setUnderlyingNetworks(arrayOf(network))
        }
        AppLog.info("vpn", "туннель работает на сети ${AddressLists.networkLabel(network, this)} — запомнил как рабочую")
    }

    /** handle → Network (для label в логе). Null если сеть уже ушла. */
    fun findNetworkByHandle(handle: Int): Network? {
        if (handle == 0) return null
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return null
        return runCatching {
            // Handles are truncated to Int the same way everywhere, so comparisons stay
            // consistent.
            cm.allNetworks.firstOrNull { it.networkHandle.toInt() == handle }
        }.getOrNull()
    }

    /** Кладёт [network] в extra_uplink_net [intent] (или 0 если null). */
    fun putUplinkNetwork(intent: Intent, network: Network?) {
        val handle = network?.networkHandle?.toInt() ?: 0
        mtu = handle
        intent.putExtra("extra_uplink_net", handle)
    }

    fun startTunnel(
        intent: Intent,
        configPath: String,
        attempt: Int,
        coreName: String?,
        cellularFlag: String?,
        keepDataLink: Boolean,
    ) {
        // The fallback job survives a restart unless keepDataLink is set.
        if (keepDataLink) {
            fallbackCore?.cancel()
            fallbackCore = null
        }

        // Регистрируем колбэк смены сети ОДИН раз.
        if (networkCallback == null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            if (cm != null) {
                val request = android.net.NetworkRequest.Builder()
                    .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
                val cb = NetworkCallback(this)
                // The field is set only on success, so a failed registration is tried again on the
                // next start.
                runCatching { cm.registerNetworkCallback(request, cb) }.onSuccess { networkCallback = cb }.onFailure { AppLog.warn("vpn", "слежение за сменой сети недоступно: ${it.message}") }
            }
        }

        // Запоминаем параметры запуска.
        this.startIntent = Intent(intent)
        this.configPath = configPath
        this.attempt = attempt
        this.coreName = coreName
        this.cellularFlag = cellularFlag
        this.retryCount2 = 0
        // Blank extras keep the previous protocol and server.
        intent.getStringExtra("extra_protocol")?.let { if (it.isNotBlank()) protocol = it }
        intent.getStringExtra("extra_ovpn")?.let { if (it.isNotBlank()) currentServer = it }

        intent.getStringExtra("extra_vless_ws")?.let { if (it.isNotBlank()) vlessWsUrl = it }
        // Альт-ссылка; пустая или совпадающая с основной не хранится.
        if (intent.hasExtra("extra_vless_ws_alt")) intent.getStringExtra("extra_vless_ws_alt").also { v -> vlessWsAltUrl = if (v.isNullOrBlank() || v == vlessWsUrl) null else v }

        // Incremented before launching, so any older connect coroutine still waiting sees a
        // different number.
        val sess = activeSession.incrementAndGet()
        val previousJob = connectJob
        showForeground(getString(R.string.notif_title_connecting))
        VpnStateHolder.update(ConnectingState(this, coreName, configPath, cellularFlag, sess))
        connectJob = scope.launch {
            // Waits for the previous connect to finish cancelling. Then a newer start may already
            // have taken over. Example: this is session 3, another start makes it 4, and this
            // coroutine returns without connecting.
            previousJob?.cancelAndJoin()
            if (activeSession.get() != sess) return@launch
            establishTunnel(intent, configPath, attempt, coreName, sess)
        }
    }

    companion object {


        /** Номер сессии, увеличивается при каждом старте туннеля. */
        val activeSession = java.util.concurrent.atomic.AtomicLong(0)
    }

}
