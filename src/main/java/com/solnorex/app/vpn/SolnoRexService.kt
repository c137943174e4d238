/*
 * Runs the device's VPN as an Android foreground VpnService. ACTION_CONNECT starts a tunnel,
 * ACTION_DISCONNECT tears it down and ACTION_HEAL re-enters after the system unloaded the service.
 * startTunnel stores the start parameters, increments the shared activeSession generation and
 * launches a coroutine that cancels the previous connect; runSession then picks an uplink, brings
 * up OpenVPN 3 or a VLESS core over a list of TUN variants (rungs), compares the exit IP and
 * publishes state to VpnStateHolder. Suspending steps call checkGeneration, so after a newer start
 * or a disconnect (which also increments activeSession), older work throws SupersededException and
 * leaves the newer tunnel alone. A failure either shows the error or, with kill switch on, keeps a
 * blocking TUN and starts a retry loop; a success claims a server session that is heartbeated
 * every 15 s.
 */
package com.solnorex.app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.net.wifi.WifiManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.solnorex.app.MainActivity
import com.solnorex.app.R
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import app.net.DnsResolver
import app.support.AppLog
import app.support.AppLog as ErrorLogger
import app.support.AppServices
import app.vpn.CellularConfirmJob
import app.vpn.ConnectedState
import app.vpn.ConnectingState
import app.vpn.ConnectionPhase
import app.vpn.FailedState
import app.vpn.HealAlarm
import app.vpn.HealStreak
import app.vpn.KillSwitchRetryJob
import app.vpn.SoftReconnectJob
import app.vpn.vpnHealJob
import app.vpn.NetworkCallback
import app.vpn.TunEstablisher
import app.vpn.VpnBypassList
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import app.vpn.markActiveTransport
import app.vpn.probe.TunnelProbe
import app.vpn.settings.AppSettings
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import netinfo.AddressLists
import okhttp3.Dns

class SolnoRexService : VpnService() {

    @Volatile var retryCount: Int = 0

    /**
     * Guard for scheduleHeal: while true, no further heal alarm is scheduled. It is cleared after
     * a successful connect and when ACTION_HEAL arrives.
     */
    @Volatile var reconnecting: Boolean = false

    /**
     * Set to the current time when runSession publishes a connected tunnel.
     */
    @Volatile var lastEventTime: Long = 0L

    /** Колбэк смены сети, регистрируется один раз в [startTunnel]. */
    var networkCallback: NetworkCallback? = null

    @Volatile var allowedUids: Set<Int>? = null

    /**
     * releaseWakeLock and releaseWifiLock release these locks and set them to null, so a repeated
     * release call finds null and returns at once.
     */
    var wakeLock: PowerManager.WakeLock? = null
    var wifiLock: WifiManager.WifiLock? = null

    /** Handle сети уплинка, на которой туннель последний раз заработал (0 — нет). */
    @Volatile var mtu: Int = 0

    /** Handle сети, на которой туннель не поехал; 0 — такой нет. */
    @Volatile var boundNetHandle: Int = 0

    /** Все попытки упали с «ядро поднялось, но трафик через узел не идёт». */
    @Volatile var anyRungSucceeded: Boolean = false

    /** Сбрасывается при каждом старте туннеля. */
    @Volatile var retryCount2: Int = 0

    /** Корутина подключения, запущенная [startTunnel]. */
    var connectJob: Job? = null

    /** Отменяется в [startTunnel], если передан keepDataLink. */
    var fallbackCore: Job? = null

    /** Параметры последнего запуска туннеля. */
    var startIntent: Intent? = null
    /**
     * These hold the last startTunnel arguments; for ACTION_CONNECT they are extra_host, 0,
     * extra_title and extra_country. reconnect passes them back unchanged, and switchToVlessWs
     * hands them to markActiveTransport.
     */
    var configPath: String? = null
    var attempt: Int = 0
    @Volatile var coreName: String? = null
    var cellularFlag: String? = null

    /**
     * Set to the exit IP reported by the probe in bringUpRung. It is cleared at the start of each
     * runSession and on disconnect, and it is shown in the bypass failure message.
     */
    @Volatile var currentEndpoint: String? = null
    /**
     * Taken from a non-blank extra_ovpn in startTunnel and cleared on disconnect.
     */
    @Volatile var currentServer: String? = null

    /** Ссылка VLESS over WebSocket. */
    @Volatile var vlessWsUrl: String? = null

    /** Альтернативная WS-ссылка. @see vlessWsUrl */
    var vlessWsAltUrl: String? = null

    /** Скоуп сервиса. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Активный протокол; [switchToVlessWs] переводит его в "vless-ws". */
    @JvmField @Volatile var protocol: String = "vless-reality"

    @Volatile var uidSet: Set<Int>? = null
    @Volatile var attemptCount: Int = 0
    val stopping = AtomicBoolean(false)
    // внешний IP, под которым виден трафик через узел
    @JvmField @Volatile var activeHost: String? = null
    /**
     * disconnect cancels this job and sets it to null together with connectJob.
     */
    var directCore: Job? = null
    /**
     * onDestroy and onRevoke cancel this job.
     */
    var monitorJob: Job? = null
    /**
     * disconnect cancels this job, so the upkeep of a dropped session ends with it.
     */
    @Volatile var watchdogJob: Job? = null
    /** The reconnect in flight ([reconnect]); the watchdog waits for it instead of probing. */
    @Volatile var reconnectJob: Job? = null
    /**
     * Holds the SoftReconnectJob started by onUplinkAvailable; the previous one is cancelled
     * first, so at most one soft reconnect runs from this field.
     */
    var networkJob: Job? = null
    var lastIntent: Intent? = null
    var lastHost: String? = null
    var lastPort: Int = 0
    var lastLabel: String? = null
    // запомненный ожидаемый выход узла
    @Volatile var currentCore: String? = null
    // трафик приложений идёт мимо узла
    @Volatile var appsBypassNode: Boolean = false
    @Volatile var stopRequested: Boolean = false
    @Volatile var lastError: String? = null
    @Volatile var statusText: String? = null
    var sessionName: String? = null
    val mutex = Mutex()
    val started = AtomicBoolean(false)

    /** Сколько проб «мимо VPN» всё же ушло в туннель; при ненулевом значении вердикт не ставится. */
    @Volatile var bypassFailures = 0
    @Volatile var hotNode = false
    @Volatile var activeTransport = 0
    @Volatile var activeNetwork: Network? = null
    /** Варианты TUN с ipv6 пробуются после всех остальных. */
    @Volatile var deferIpv6Rungs = false
    /** Была ли среди попыток хотя бы одна без ipv6. */
    @Volatile var blockingEnabled = false
    /** Время TCP-ответа узла, мс. */
    @Volatile var lastTcpMs = 0
    /** Когда узел последний раз ответил по TCP напрямую. */
    @Volatile var lastTcpOkMillis = 0L
    /**
     * TUN of the current attempt. It is closed before it is replaced, after a failed rung, in
     * failConnect and in disconnect.
     */
    @Volatile var tunnelFd: ParcelFileDescriptor? = null
    /**
     * Blocking TUN kept by failConnect when kill switch is on. bringUpRung closes it once a new
     * TUN is established, and disconnect closes it too.
     */
    @JvmField var baseTunFd: ParcelFileDescriptor? = null
    /**
     * Holds the coroutine launched by launchConnect that runs reportSession; stopSession cancels
     * it.
     */
    var fallbackJob: Job? = null
    var healthJob: Job? = null
    /**
     * Runs statsLoop for the connected generation; a new connect and disconnect cancel it.
     */
    var statsJob: Job? = null
    var configJson: String? = null
    @JvmField @Volatile var restarting = false
    var sessionId: String? = null

    @Volatile private var connected = false
    private val connectMutex = Mutex()
    /**
     * unregisterCallbacks passes this callback to unregisterNetworkCallback inside runCatching, so
     * any exception from that call is swallowed.
     */
    val connectionCallback = NetworkChangeCallback()
    @Volatile var connectJob2: Job? = null
    /**
     * KillSwitchRetryJob loop started by failConnect. A new loop starts only when this one is not
     * active, and disconnect cancels it.
     */
    private var retryJob: Job? = null
    private var startConfig: String? = null
    private var startPort: Int = 0
    private var startLabel: String? = null
    private var startFallbackLabel: String? = null

    /**
     * Set on ACTION_CONNECT and cleared only by a disconnect with systemKill = false; onDestroy
     * reads it to tell a system unload apart from a user disconnect.
     */
    @Volatile var connectRequested = false
    var currentProfile: String? = null
    @Volatile var currentHost: String? = null
    /**
     * Counts sockets that could neither be bound to the uplink nor protect()ed.
     */
    @Volatile var directAuthErrorStreak = 0
    /**
     * Start time of the current establishTunnel call, in epoch milliseconds.
     */
    @Volatile var connectStartMs = 0L
    @Volatile var directProbeNote: String? = null

    private var sessionHeartbeatJob: Job? = null
    /**
     * Reset to 0 after each successful heartbeat and incremented on each heartbeat that fails with
     * an exception other than cancellation or ApiException.
     */
    private val heartbeatFailures = AtomicInteger(0)

    /**
     * Результат поднятия: какое ядро отдало трафик и куда оно подключено.
     */
    data class BroughtUp(@JvmField val core: String, @JvmField val endpoint: String)

    /**
     * One TUN variant: the blocking mode handed to Builder.setBlocking, whether an IPv6 address
     * and route are added, and the text logged for the attempt.
     */
    data class Rung(val blocking: Boolean, val ipv6: Boolean, val note: String)

    /**
     * Thrown by checkGeneration and bringUpRung when a newer generation exists; runSession catches
     * it and logs it without touching the engine, because the engine now belongs to the newer
     * connect.
     */
    class SupersededException : RuntimeException("запрос вытеснен более новым")

    override fun onCreate() {
        super.onCreate()
        AppLog.info("vpn", "Сервис создан")
        // The channel must exist before the first startForeground on API 26+.
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // IMPORTANCE_LOW keeps the ongoing VPN notification silent.
        nm.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.vpn_channel_name), NotificationManager.IMPORTANCE_LOW)
        )
    }

    override fun onDestroy() {
        AppLog.info("vpn", "Сервис уничтожен")
        // The monitor and heartbeat jobs are cancelled first; the remaining jobs of a live
        // connection are cancelled by disconnect below.
        monitorJob?.cancel()
        sessionHeartbeatJob?.cancel()
        // Destroyed while a connection is still asked for (a user's disconnect clears the flag
        // first): the system unloaded the service, and the heal alarm brings the tunnel back.
        if (connectRequested) disconnect(systemKill = true)
        unregisterCallbacks()
        // Cancels every coroutine still running in scope; the service does not launch into it
        // again after this.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The platform revokes the permission when, for example, another VPN app is started. The
     * failure is published first.
     */
    override fun onRevoke() {
        AppLog.warn("vpn", "Разрешение VPN отозвано системой")
        VpnStateHolder.update(FailedState("Разрешение VPN отозвано.", "", true))
        monitorJob?.cancel()
        sessionHeartbeatJob?.cancel()
        // systemKill = false treats revocation like a user disconnect: startIntent and
        // connectRequested are cleared and the heal alarm is cancelled, not scheduled.
        disconnect(systemKill = false)
    }

    /**
     * Actions not listed, and the null intent the system delivers when it recreates a START_STICKY
     * service, match no branch and only keep the service alive.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> {
                connectRequested = true
                // Falls back to the current time when the sender did not put extra_req_at.
                lastConnectRequestAt = intent.getLongExtra("extra_req_at", System.currentTimeMillis())
                // extra_host is passed as configPath (used later as the host), the attempt starts
                // at 0, extra_title becomes coreName (the label) and extra_country becomes
                // cellularFlag. The port is read later from extra_port.
                startTunnel(
                    intent,
                    intent.getStringExtra("extra_host").orEmpty(),
                    0,
                    intent.getStringExtra("extra_title"),
                    intent.getStringExtra("extra_country"),
                    keepDataLink = false,
                )
            }
            ACTION_DISCONNECT -> {
                AppLog.info("vpn", "Отключение туннеля")
                disconnect(systemKill = false)
            }
            ACTION_HEAL -> {
                // The heal alarm re-enters with the last start intent, if this process still has it.
                reconnecting = false
                scope.launch { vpnHealJob() }
            }
        }
        return START_STICKY
    }

    /**
     * Снять wifilock и wakelock, если они держатся. Идемпотентно; ошибки
     * release проглатываются.
     */
    fun releaseWakeLock() {
        // The Wi-Fi lock is released before the wake lock check, so it is dropped even when no
        // wake lock is held and the next line returns.
        releaseWifiLock()
        val wl = wakeLock ?: return
        // The field is set to null before release, so a repeated call returns at the elvis even if
        // release throws.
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

    /**
     * Переключает сессию на VLESS over WebSocket: обновляет стартовый интент,
     * WS-ссылки и протокол в состоянии UI.
     */
    fun switchToVlessWs(vlessUrl: String) {
        // A blank link is ignored, and protocol and state stay as they are.
        if (vlessUrl.isBlank()) return

        protocol = "vless-ws"

        // startIntent is the copy taken in startTunnel, so a later reconnect replays the WS link
        // and protocol. putExtra returns the same intent, and a null startIntent simply stays
        // null.
        startIntent = startIntent?.putExtra("extra_vless", vlessUrl)?.putExtra("extra_protocol", "vless-ws")
        // Если новая ссылка совпала с альтернативной, прежняя основная становится альтернативой.
        val previousUrl = vlessWsUrl
        // Example: main A and alt B, called with B: alt becomes A and main becomes B, so the two
        // swap. Called with the current main link, nothing changes.
        if (vlessUrl != previousUrl && vlessUrl == vlessWsAltUrl) vlessWsAltUrl = previousUrl
        vlessWsUrl = vlessUrl
        // When no alt remains, an empty string is written; startTunnel reads a blank
        // extra_vless_ws_alt back as null.
        startIntent = startIntent?.putExtra("extra_vless_ws", vlessUrl)
            ?.putExtra("extra_vless_ws_alt", vlessWsAltUrl ?: "")

        // Сразу отражаем новый протокол в состоянии UI.
        val current = VpnStateHolder.state.value
        // copy keeps every other field of the current UI state and changes only the protocol.
        VpnStateHolder.state.value = current.copy(protocol = "vless-ws")

        // These fields are read on the calling thread before launching, so markActiveTransport
        // gets the values of this moment even if a new startTunnel replaces them meanwhile.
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
        // The net id is the upper 32 bits of networkHandle. Without a network, the remembered
        // uplink id in mtu is used; 0 means none is known, and then nothing is recorded.
        val lostHandle = network?.networkHandle?.ushr(32)?.toInt() ?: mtu
        if (lostHandle == 0) return
        boundNetHandle = lostHandle
        // If the network is already gone, the log shows the bare net id instead of a label.
        val name = findNetworkByHandle(lostHandle)?.let { AddressLists.networkLabel(it, this) }
                ?: lostHandle.toString()
        AppLog.warn("vpn", "туннель не поехал на сети $name — следующая попытка пойдёт по другой сети")
    }

    /**
     * Уплинк заработал на [network] — запоминаем её, пишем в startIntent
     * extra_uplink_net и отдаём сеть платформе как underlying. Null — ничего не меняется.
     */
    fun rememberWorkingNetwork(network: Network?) {
        // A null network returns here, before mtu, boundNetHandle or the intent is touched.
        val handle = network?.networkHandle?.ushr(32)?.toInt() ?: return
        mtu = handle // текущий handle уплинка
        // Clearing the failed id lets pickUplinkNetwork choose any usable network again, including
        // one that failed before.
        boundNetHandle = 0
        startIntent?.putExtra("extra_uplink_net", handle)
        // Tells the platform which network carries the tunnel; an exception from the call is
        // swallowed.
        runCatching {
            setUnderlyingNetworks(arrayOf(network))
        }
        AppLog.info("vpn", "туннель работает на сети ${AddressLists.networkLabel(network, this)} — запомнил как рабочую")
    }

    /**
     * A network came up while connected: the tunnel is rebound to the current uplink and checked
     * ([SoftReconnectJob]); it reconnects only when traffic no longer goes through. On a cellular
     * network [CellularConfirmJob] checks again at 20 and 45 s.
     */
    fun onUplinkAvailable(network: Network) {
        // Network changes are handled only while a tunnel is connected; during connecting,
        // runSession picks the uplink itself.
        if (VpnStateHolder.state.value.status != ConnectionPhase.CONNECTED) return
        // The current uplink (same net id as mtu) and networks that are VPNs or lack internet,
        // such as this VPN's own network, are ignored.
        if (network.networkHandle.ushr(32).toInt() == mtu || !isUsableNetwork(network)) return
        // Without a startIntent (after a user disconnect) there is nothing to rebind. Otherwise
        // the new net id goes into mtu and into the intent's extra_uplink_net.
        putUplinkNetwork(startIntent ?: return, network)
        bindUnderlyingNetwork(rebind = true)
        // Both jobs get the generation, so the verifyConnection and onTunnelStalled calls they
        // make turn into no-ops after a newer startTunnel or a disconnect.
        val gen = activeSession.get()
        // Only the latest network change keeps a soft reconnect running.
        networkJob?.cancel()
        networkJob = scope.launch { SoftReconnectJob(this@SolnoRexService, gen)() }
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        // The extra delayed checks run only when the new network has a cellular transport.
        if (cm?.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            scope.launch(Dispatchers.Main) { CellularConfirmJob(this@SolnoRexService, gen)() }
        }
    }

    /** Cellular confirm: null once [generation] is no longer the session, else whether traffic goes through. */
    suspend fun verifyConnection(generation: Long): Boolean? {
        // A stale generation returns null at once, without probing.
        if (activeSession.get() != generation) return null
        val ok = withContext(Dispatchers.IO) { TunnelProbe.echoWithTimeout(useTunnel = true) }
        // Checked again because a reconnect may have started while the probe ran; the stale answer
        // is then dropped as null.
        return if (activeSession.get() == generation) ok else null
    }

    /** Traffic stopped on the cellular network [after] seconds in: a full reconnect. */
    fun onTunnelStalled(generation: Long, after: String) {
        // A stall reported for an older generation is ignored, so it cannot restart a newer
        // tunnel.
        if (activeSession.get() != generation) return
        AppLog.warn("vpn", "сота: через $after с трафик через TUN не идёт — переподключение")
        reconnect()
    }

    /** handle → Network (для label в логе). Null если сеть уже ушла. */
    fun findNetworkByHandle(handle: Int): Network? {
        // 0 stands for no network in every net id field of this class.
        if (handle == 0) return null
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            ?: return null
        return runCatching {
            // A network is known by its handle's upper 32 bits, the net id, the same way
            // everywhere (the lower 32 bits are the same for every network).
            cm.allNetworks.firstOrNull { it.networkHandle.ushr(32).toInt() == handle }
        }.getOrNull()
    }

    /** Кладёт [network] в extra_uplink_net [intent] (или 0 если null). */
    fun putUplinkNetwork(intent: Intent, network: Network?) {
        // A null network gives 0, which also clears mtu; currentNetwork then falls back to
        // pickUplinkNetwork.
        val handle = network?.networkHandle?.ushr(32)?.toInt() ?: 0
        mtu = handle
        intent.putExtra("extra_uplink_net", handle)
    }

    /** Сеть уплинка для нового подключения: не та, на которой туннель только что не поехал. */
    fun pickUplinkNetwork(): Network? {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // Any exception while listing networks yields an empty list, and the result is null.
        val usable = runCatching { cm.allNetworks.filter { isUsableNetwork(it) } }.getOrDefault(emptyList())
        // Example: Wi-Fi with id 100 and cellular with id 101 are usable and boundNetHandle is
        // 100, so cellular is chosen. If only Wi-Fi is usable, it is returned anyway.
        return usable.firstOrNull { it.networkHandle.ushr(32).toInt() != boundNetHandle } ?: usable.firstOrNull()
    }

    /** Сеть с интернетом, не VPN. */
    fun isUsableNetwork(network: Network): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = runCatching { cm.getNetworkCapabilities(network) }.getOrNull() ?: return false
        // A network qualifies when it has the internet capability and no VPN transport; missing
        // capabilities count as not usable.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Entry point for every connect and reconnect: records the parameters, takes a new generation,
     * enters foreground and replaces the running connect coroutine.
     */
    fun startTunnel(
        intent: Intent,
        configPath: String,
        attempt: Int,
        coreName: String?,
        cellularFlag: String?,
        keepDataLink: Boolean,
    ) {
        // keepDataLink = true cancels fallbackCore before the new connect starts.
        if (keepDataLink) {
            fallbackCore?.cancel()
            fallbackCore = null
        }

        // Регистрируем колбэк смены сети ОДИН раз.
        if (networkCallback == null) {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            if (cm != null) {
                // Only networks with internet on Wi-Fi or cellular are reported; the two transport
                // types are alternatives, and a network with either one matches.
                val request = android.net.NetworkRequest.Builder()
                    .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
                val cb = NetworkCallback(this)
                // networkCallback is set only on success, so a failed registration is tried again
                // on the next startTunnel.
                runCatching { cm.registerNetworkCallback(request, cb) }.onSuccess { networkCallback = cb }.onFailure { AppLog.warn("vpn", "слежение за сменой сети недоступно: ${it.message}") }
            }
        }

        // Запоминаем параметры запуска.
        this.startIntent = Intent(intent)
        this.configPath = configPath
        this.attempt = attempt
        this.coreName = coreName
        this.cellularFlag = cellularFlag
        // retryCount2 starts from zero for every tunnel start.
        this.retryCount2 = 0
        // Blank or missing extras keep the current value. A reconnect from startIntent still
        // restores "vless-ws" because switchToVlessWs wrote extra_protocol into it.
        intent.getStringExtra("extra_protocol")?.let { if (it.isNotBlank()) protocol = it }
        intent.getStringExtra("extra_ovpn")?.let { if (it.isNotBlank()) currentServer = it }

        intent.getStringExtra("extra_vless_ws")?.let { if (it.isNotBlank()) vlessWsUrl = it }
        // Альт-ссылка; пустая или совпадающая с основной не хранится.
        if (intent.hasExtra("extra_vless_ws_alt")) intent.getStringExtra("extra_vless_ws_alt").also { v -> vlessWsAltUrl = if (v.isNullOrBlank() || v == vlessWsUrl) null else v }

        // From this increment on, every older coroutine fails its next checkGeneration.
        val sess = activeSession.incrementAndGet()
        val previousJob = connectJob
        // The service enters foreground with a "connecting" notification before any coroutine
        // runs.
        showForeground(getString(R.string.notif_title_connecting))
        VpnStateHolder.update(ConnectingState(this, coreName, configPath, cellularFlag, sess))
        // cancelAndJoin waits until the previous connect has finished its cleanup before the new
        // one touches the engine and TUN. The recheck drops this launch if an even newer start
        // arrived during the wait.
        connectJob = scope.launch {
            previousJob?.cancelAndJoin()
            if (activeSession.get() != sess) return@launch
            establishTunnel(intent, configPath, attempt, coreName, sess)
        }
        // The connect in flight, which disconnect() cancels and reports.
        connectJob2 = connectJob
    }

    /** Подключение поколения [sess] к узлу из [intent]. */
    private suspend fun establishTunnel(intent: Intent, host: String, attempt: Int, label: String?, sess: Long) {
        // Timestamp is taken before the session starts, so it includes the time spent picking the
        // network and waiting for the engine.
        connectStartMs = System.currentTimeMillis()
        runSession(sess, intent, host, intent.getIntExtra("extra_port", 0), label)
    }

    /**
     * Connects one generation end to end: binds the uplink, stops any old engine, brings up the
     * selected protocol, compares the expected and reported exit IP, publishes the connected state
     * and starts the follow-up jobs. A SupersededException or a stale generation ends it quietly;
     * any other failure goes to failConnect.
     */
    suspend fun runSession(
        generation: Long,
        intent: Intent,
        host: String,
        port: Int,
        label: String?
    ) {
        val settings = AppServices.getPrefsStore().getSettings()

        // The chosen uplink's net id goes into mtu and into the intent's extra_uplink_net; a null
        // network stores 0.
        val primaryNetwork = pickUplinkNetwork()
        putUplinkNetwork(intent, primaryNetwork)
        if (primaryNetwork != null) {
            runCatching { setUnderlyingNetworks(arrayOf(primaryNetwork)) }
            AppLog.info(
                "vpn",
                "туннель пристёгнут к сети ${AddressLists.networkLabel(primaryNetwork, this)}"
            )
        }
        // Cleared before each connect so that a previous session's values do not carry over into
        // the checks below.
        appsBypassNode = false
        currentEndpoint = null
        val id = label ?: "—"
        AppLog.info(
            "vpn",
            "подключение к $host:$port «$id», транспорт $protocol"
        )
        val targetLog = label ?: host

        try {
            // Any engine still running from the previous session is stopped before the new one
            // starts.
            shutdownEngine("новое подключение к $targetLog")
            checkGeneration(generation)

            // "openvpn" goes through connectAndWait with host and port; every other protocol value
            // takes the VLESS path.
            val brought: BroughtUp = if (protocol == "openvpn") {
                connectAndWait(generation, host, port, settings)
            } else {
                connectWithFallback(generation, intent, host, label, settings)
            }
            checkGeneration(generation)

            // Split tunnelling counts only when it is enabled and at least one app is selected.
            val splitCount = if (settings.splitEnabled) settings.splitApps.size else 0
            val splitActive = splitCount > 0
            val splitNote = if (splitActive) " (раздельный туннель: $splitCount прил.)" else ""
            // ожидаемый выход: из интента, из запомненного значения или IPv4-адрес узла из vless-ссылки
            var actualExit: String? = intent.getStringExtra("extra_exit_ip")?.ifBlank { null }
            if (actualExit == null) actualExit = currentCore
            if (actualExit == null) {
                actualExit = runCatching {
                    val vlessForIp = intent.getStringExtra("extra_vless").orEmpty()
                    CoreBridge.parseVlessLink(vlessForIp)?.address
                }.getOrNull()
                    ?.takeIf { Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$").matcher(it).matches() }
            }
            // True whenever activeHost holds an exit IP reported by a probe.
            val hostChanged = activeHost != null
            val exitMismatch = actualExit != null && activeHost != null && activeHost != actualExit
            val bypass = appsBypassNode
            val exitConfirmed = hostChanged && !exitMismatch && !bypass && actualExit != null
            // трафик приложений обходит узел — подключение считается неудавшимся
            if (bypass) {
                val viaTunnel = currentEndpoint ?: "—"
                val holdMsg = "трафик приложений идёт мимо узла: через VPN-интерфейс " +
                    "$viaTunnel, через узел ${activeHost ?: "—"}; " +
                    "включите «Только IPv4» или выключите раздельный туннель"
                AppLog.error("vpn", holdMsg, null)
                failConnect(generation, holdMsg, settings)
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
            // Checked again just before publishing, so a superseded connect never shows CONNECTED
            // over a newer one.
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
            updateNotification()
            AppLog.info(
                "vpn",
                "туннель поднят (${brought.core}), ${when {
                    exitMismatch -> "выход НЕ через выбранный узел: получили $activeHost, ждали $actualExit$splitNote"
                    exitConfirmed -> "выход подтверждён: $activeHost$splitNote"
                    else -> "выход НЕ подтверждён (внешний IP не узнали)"
                }}"
            )
            // A working tunnel resets the heal streak, so the next system unload starts again at
            // the shortest heal delay.
            runCatching { HealStreak.resetStreak(this) }
            reconnecting = false
            lastEventTime = System.currentTimeMillis()
            // With no primary network, nothing is remembered.
            rememberWorkingNetwork(primaryNetwork)
            statsJob?.cancel()
            statsJob = scope.launch { statsLoop(generation) }
            watchCore(generation)

            // The host is passed both as the session id and as the host reported to the server.
            launchConnect(generation, host, host, settings)

        } catch (e: SupersededException) {
            AppLog.info("vpn", "поколение $generation вытеснено новым запросом — ядро не трогаю")
        } catch (ce: CancellationException) {
            AppLog.info("vpn", "подключение поколения $generation отменено")
            throw ce
        } catch (e: Throwable) {
            // ошибка устаревшего поколения не должна трогать более новое подключение
            if (activeSession.get() != generation) {
                AppLog.info("vpn", "ошибка устаревшего поколения $generation проигнорирована: ${e.message}")
                return
            }
            AppLog.error("vpn", "подключение не удалось", e)
            failConnect(generation, e.message ?: "Не удалось установить туннель", settings)
        }
    }

    /** Подключение не удалось: ядро гасится, состояние — FAILED с текстом ошибки. */
    internal fun failConnect(generation: Long, message: String, settings: AppSettings?) {
        // A failure reported for a stale generation is ignored, so it cannot stop or block a newer
        // tunnel.
        if (activeSession.get() != generation) return
        shutdownEngine("ошибка подключения")
        // Kill switch: a TUN with no engine behind it stays established, so the apps' traffic
        // stays blocked; a retry that connects replaces it, disconnect closes it.
        val block = if (settings?.killSwitch == true) runCatching {
            Builder().setSession(getString(R.string.app_name)).addAddress("10.8.0.2", 32)
                .also { applyAppRouting(it, settings); applyRoutes(it, settings) }.establish()
        }.getOrNull() else null
        // The attempt's TUN is closed and the blocking TUN (or null without kill switch) takes
        // baseTunFd's place; bringUpRung closes it when a later attempt connects.
        tunnelFd?.let { runCatching { it.close() } }
        tunnelFd = null
        runCatching { baseTunFd?.close() }
        baseTunFd = block
        VpnStateHolder.update(FailedState(message, "", false))
        if (settings?.killSwitch == true) {
            // Traffic stays blocked and the retry loop runs (5 × 20 s, then every 120 s).
            VpnStateHolder.state.value = VpnStateHolder.state.value.copy(killSwitchBlocked = true)
            // Only one retry loop runs at a time; a failure while it is active reuses that loop.
            if (retryJob?.isActive != true) retryJob = scope.launch(Dispatchers.Main) { KillSwitchRetryJob(this@SolnoRexService)(this) }
            updateNotification()
            return
        }
        // Without kill switch, the error is shown in the notification, and the service stays in
        // foreground.
        showStatus(message)
    }

    /**
     * Connects again from the last start intent (watchdog, network change); with nothing to
     * reconnect to, or a reconnect already running, nothing happens.
     */
    fun reconnect() {
        // Without a saved start intent (after a user disconnect or before any connect), there is
        // nothing to reconnect.
        val saved = startIntent ?: return
        if (reconnectJob?.isActive == true) return
        // Counts reconnects in the UI state.
        VpnStateHolder.state.value = VpnStateHolder.state.value.let { it.copy(reconnects = it.reconnects + 1) }
        AppLog.warn("vpn", "переподключение к ${configPath ?: "—"}")
        startTunnel(saved, configPath.orEmpty(), attempt, coreName, cellularFlag, keepDataLink = false)
        // reconnectJob points at the new connect coroutine, so the isActive check above blocks a
        // second reconnect until this one finishes.
        reconnectJob = connectJob
    }

    /** Гасит ядра прежнего подключения. */
    private fun shutdownEngine(reason: String) {
        // Nothing is done when neither the VLESS core nor OpenVPN 3 reports running.
        if (!CoreBridge.running && !OpenVpn3Core.isRunning) return
        AppLog.info("core", "останавливаю ядро: $reason")
        // OpenVPN 3 is stopped, then CoreBridge.waitForPortsFree is called; exceptions from either
        // call are swallowed.
        runCatching { OpenVpn3Core.stop() }
        runCatching { CoreBridge.waitForPortsFree() }
    }

    /** VLESS: Reality-ссылка из extra_vless или WS-ссылка с резервным адресом. */
    private suspend fun connectWithFallback(
        generation: Long, intent: Intent, host: String, label: String?, settings: AppSettings,
    ): BroughtUp {
        // In WS mode the stored vlessWsUrl is preferred, with extra_vless as the fallback when it
        // is null; Reality always uses extra_vless.
        val ws = protocol == "vless-ws"
        val primaryLabel = (if (ws) vlessWsUrl else null) ?: intent.getStringExtra("extra_vless").orEmpty()
        val primary = CoreBridge.parseVlessLink(primaryLabel)
            ?: throw IllegalArgumentException("ссылка узла «${label ?: host}» не разобрана: $primaryLabel")
        // Only WS mode has an alternative address; in Reality mode the fallback stays null.
        val fallbackLabel = if (ws) vlessWsAltUrl else null
        return connectWithFallback(
            generation, primaryLabel, primary, fallbackLabel,
            fallbackLabel?.let { CoreBridge.parseVlessLink(it) }, settings, CONNECT_BUDGET_MS,
        )
    }

    private suspend fun connectWithFallback(
        generation: Long,
        primaryLabel: String,
        primary: CoreBridge.VlessLink,
        fallbackLabel: String?,
        fallback: CoreBridge.VlessLink?,
        profile: AppSettings,
        budgetMs: Long,
    ): BroughtUp {
        val t0 = System.currentTimeMillis()
        val primaryResult = runCatching {
            val result = connectWithRungs(generation, primary, profile, budgetMs)
            // Only a link that actually connected is recorded by switchToVlessWs, which also
            // writes it into startIntent for later reconnects.
            if (protocol == "vless-ws") switchToVlessWs(primaryLabel)
            result
        }
        primaryResult.onSuccess {
            return it
        }

        // Not null here, because a success has already returned.
        val primaryErr = primaryResult.exceptionOrNull()!!
        // Superseded and cancelled connects are passed on as they are, without trying the
        // alternative address.
        if (primaryErr is SupersededException || primaryErr is CancellationException) throw primaryErr
        // Without a parsed alternative, with a blank one, or with one equal to the primary, the
        // primary's error is the final result.
        if (fallback == null || fallbackLabel.isNullOrBlank() || fallbackLabel == primaryLabel) {
            throw primaryErr
        }

        AppLog.warn(
            "vpn",
            "WS-фронт ${primary.address}:${primary.port} не поехал (${primaryErr.message}) — пробую резервный адрес ${fallback.address}:${fallback.port}",
        )

        // The generation is checked again before spending more time on the alternative.
        checkGeneration(generation)

        val spent = System.currentTimeMillis() - t0
        // Example: primary used 50 s of a 60 s budget, so 10 s remain and are raised to the 20 s
        // floor. After 30 s the alternative gets the remaining 30 s.
        val remaining = (budgetMs - spent).coerceAtLeast(20_000L)
        val fbResult = runCatching {
            val result = connectWithRungs(generation, fallback, profile, remaining)
            switchToVlessWs(fallbackLabel)
            result
        }
        fbResult.onSuccess {
            return it
        }
        val fbErr = fbResult.exceptionOrNull()!!
        if (fbErr is SupersededException || fbErr is CancellationException) throw fbErr
        // The message combines both failures, and the alternative's error is kept as the cause.
        throw IllegalStateException("${primaryErr.message}; резервный WS: ${fbErr.message}", fbErr)
    }

    /**
     * Перебирает варианты TUN, пока один не поднимется или не кончится бюджет времени.
     * Если ни один не поднялся, проверяет сеть напрямую (без VPN) и бросает ошибку с вердиктом.
     */
    suspend fun connectWithRungs(generation: Long, endpoint: CoreBridge.VlessLink, settings: AppSettings, budgetMs: Long): BroughtUp {
        // countedAttempts counts rungs actually started; it is published to the UI and decides
        // anyRungSucceeded.
        var countedAttempts = 0
        val connectStart = System.currentTimeMillis()
        blockingEnabled = false
        anyRungSucceeded = false

        // The stable filter keeps the relative order inside each group, so the IPv6 rungs only
        // move behind the others.
        val rungs = if (!deferIpv6Rungs) {
            RUNGS
        } else {
            RUNGS.filter { !it.ipv6 } + RUNGS.filter { it.ipv6 }
        }

        var triedWithoutIpv6 = false
        var onlyCoreUpNoTraffic = true
        var lastError: Throwable? = null

        for (r in rungs) {
            checkGeneration(generation)
            // The budget is checked only before a rung starts: a rung that runs past it is allowed
            // to finish, but no further rung begins.
            if (System.currentTimeMillis() - connectStart > budgetMs) break
            countedAttempts++
            if (!r.ipv6) triedWithoutIpv6 = true
            val state = VpnStateHolder.state
            state.value = state.value.copy(attempts = countedAttempts)
            ErrorLogger.info("vpn", "попытка $countedAttempts: ${r.note}")
            try {
                // The first rung that brings traffic through returns at once, and the remaining
                // rungs are not tried.
                return withContext(Dispatchers.IO) { bringUpRung(generation, settings, r, endpoint) }
            } catch (c: CancellationException) {
                throw c
            } catch (se: SupersededException) {
                throw se
            } catch (e: Throwable) {
                lastError = e
                checkGeneration(generation)
                val marker = "ядро поднялось, но трафик через узел не идёт"
                // The marker is the message bringUpRung throws when the core started but its probe
                // failed.
                val tunChainFailed = e.message?.contains(marker) == true
                // This stays true only if every failed rung so far failed with that marker.
                onlyCoreUpNoTraffic = onlyCoreUpNoTraffic && tunChainFailed
                ErrorLogger.warn("vpn", "попытка $countedAttempts (${r.note}) не прошла: ${e.message}")
                // The core, the attempt's TUN and any blocking TUN are closed before the next
                // rung, so each rung starts from nothing.
                runCatching { CoreBridge.stopCore() }
                tunnelFd?.let { fd -> runCatching { fd.close() } }
                tunnelFd = null
                checkGeneration(generation)
                runCatching { baseTunFd?.close() }
                baseTunFd = null
                // Ядро поднялось, но транспорт не везёт: другие варианты TUN не помогут.
                if (tunChainFailed) {
                    ErrorLogger.warn("vpn", "транспорт не везёт — остальные варианты TUN пропускаю")
                    break
                }
                // Short pause between rungs after an ordinary failure.
                delay(500L)
            }
        }

        // Both flags describe the finished loop: blockingEnabled records whether a non-IPv6 rung
        // was tried, and anyRungSucceeded whether every failure was the core-up-no-traffic case.
        blockingEnabled = triedWithoutIpv6
        anyRungSucceeded = countedAttempts > 0 && onlyCoreUpNoTraffic

        // Reached only when no rung connected. The verdict comes from probes made outside the
        // tunnel, and a null verdict leaves only the last error in the message.
        val verdict: String? = try {
            // Reset so that only failures of bindDirect during this diagnosis count.
            bypassFailures = 0
            // The HTTPS probe resolves names through the uplink; a null answer becomes
            // UnknownHostException, as OkHttp's Dns contract expects for a failed lookup.
            val https = CoreBridge.probeDirect(::bindDirect, object : Dns { override fun lookup(hostname: String) = resolveDirect(hostname)?.toList() ?: throw UnknownHostException(hostname) })
            val node = CoreBridge.probeNode(endpoint, ::bindDirect, ::resolveDirect)
            ErrorLogger.info("diag", "узел напрямую, без VPN: ${node.detail}")
            if (node.reachable) {
                lastTcpOkMillis = System.currentTimeMillis()
            }
            // Direct TCP is probed only when HTTPS failed; a working HTTPS implies TCP is open.
            val tcpOpen = if (https.ok) true else CoreBridge.hasDirectTcp(::bindDirect)
            // Узел отвечал по TCP в последние две минуты.
            val recentlyAlive = lastTcpOkMillis > 0L && System.currentTimeMillis() - lastTcpOkMillis < 120000L
            val recentNote = if (!node.reachable && recentlyAlive) {
                " (но ${(System.currentTimeMillis() - lastTcpOkMillis) / 1000} с назад этот же узел отвечал по TCP за $lastTcpMs мс — сеть нестабильна, узел не мёртв)"
            } else {
                ""
            }
            // A probe that went through the tunnel instead of around it would give a wrong
            // picture, so no verdict is given then.
            val result = if (bypassFailures > 0) {
                ErrorLogger.warn("diag", "пробы «мимо VPN» не ушли мимо туннеля ($bypassFailures) — вердикт не ставлю")
                null
            } else {
                val httpsOk = https.ok
                // Cases in order: no HTTPS, no node and no TCP means no internet; TCP without
                // HTTPS or node means filtering; HTTPS failing while the node answers; HTTPS
                // working while the node is unreachable; node reachable without TLS; and otherwise
                // a blocked transport.
                when {
                    !httpsOk && !node.reachable && !tcpOpen ->
                        "прямой HTTPS не проходит НИ по одному контрольному адресу (${https.summary}), TCP до публичных адресов напрямую тоже не открывается, и сам узел ${endpoint.address}:${endpoint.port} недоступен (${node.detail}) — интернета нет вовсе (нет покрытия, кончился трафик, captive-portal); менять узлы и транспорты бессмысленно"
                    !httpsOk && !node.reachable && tcpOpen ->
                        "TCP до публичных адресов напрямую открывается — сеть ЕСТЬ, но обычный HTTPS не прошёл ни по одному контрольному адресу (${https.summary}), и узел ${endpoint.address}:${endpoint.port} сейчас не открылся (${node.detail})$recentNote — это фильтрация HTTPS/SNI или сильная просадка канала, а не отсутствие интернета; повторите подключение или смените узел"
                    !httpsOk ->
                        "прямой HTTPS не прошёл ни по одному контрольному адресу (${https.summary}), но сам узел ${endpoint.address}:${endpoint.port} виден напрямую (${node.detail}) — сеть рабочая, режут обычный HTTPS к конкретным адресам; пробуем дальше, транспорт ещё не приговорён"
                    !node.reachable -> {
                        val latencyMs = https.latencyMs
                        val exitIp = https.exitIp ?: "IP не узнали"
                        "обычный HTTPS без VPN проходит ($latencyMs мс, выход $exitIp), но сам узел ${endpoint.address}:${endpoint.port} напрямую недоступен (${node.detail})$recentNote — " +
                            if (recentlyAlive) {
                                "сеть нестабильна, повторите попытку"
                            } else {
                                "оператор режет адрес/порт узла; поможет ДРУГОЙ узел, транспорт менять не нужно"
                            }
                    }
                    !node.tlsOk ->
                        "обычный HTTPS и TCP до узла ${endpoint.address}:${endpoint.port} проходят, а TLS-рукопожатие рвётся (${node.detail}) — режут TLS/SNI до узла; нужен узел с другим SNI/портом либо транспорт xhttp/ws+TLS"
                    else ->
                        "обычный HTTPS и сам узел (${node.detail}) видны, а трафик через транспорт ${endpoint.network}/${endpoint.security} не идёт — похоже на блокировку именно этого транспорта оператором; нужен узел с другим транспортом (xhttp/ws+TLS)"
                }
            }
            if (result != null) {
                ErrorLogger.warn("diag", "вердикт: $result")
            }
            result
        } catch (e: Throwable) {
            ErrorLogger.warn("diag", "диагностика не удалась: ${e.message}")
            null
        }

        val message = lastError?.message ?: "Не удалось поднять туннель"
        // Example: last error "timeout" with a verdict V gives "timeout. V"; without a last error
        // the fixed text is used.
        throw IllegalStateException(message + (verdict?.let { ". $it" } ?: ""))
    }

    /**
     * Одна попытка: TUN по варианту [rung], ядро Xray на его fd, проба через SOCKS ядра.
     * Внешний IP пробы — [activeHost].
     */
    private suspend fun bringUpRung(generation: Long, settings: AppSettings, rung: Rung, endpoint: CoreBridge.VlessLink): BroughtUp {
        checkGeneration(generation)
        val builder = Builder()
            .setSession(getString(R.string.app_name))
            .setMtu(1400)
            .addAddress("10.8.0.2", 32)
            .addDnsServer("1.1.1.1")
            .addDnsServer("8.8.8.8")
            .setBlocking(rung.blocking)
        if (rung.ipv6) {
            // The IPv6 address and default route are each wrapped in runCatching, so a refusal
            // leaves the rung IPv4-only.
            runCatching { builder.addAddress("fd00:8::2", 128) }
            runCatching { builder.addRoute("::", 0) }
        }
        applyAppRouting(builder, settings)
        applyRoutes(builder, settings)
        // establish returns null when the app is not prepared for VPN or its permission was
        // revoked, and that becomes an error.
        val pfd = builder.establish() ?: error("система отказала в создании VPN-интерфейса")
        // A newer generation arrived during establish: this TUN is closed here so it does not
        // replace the newer one's.
        if (activeSession.get() != generation) {
            runCatching { pfd.close() }; throw SupersededException()
        }
        // The old TUN is closed only after the new one exists.
        tunnelFd?.let { runCatching { it.close() } }
        tunnelFd = pfd
        // The kill switch's blocking TUN, if any, is replaced by this one, and traffic is no longer blocked.
        runCatching { baseTunFd?.close() }
        baseTunFd = null
        // A new TUN means traffic is no longer held by the kill switch, so the UI flag is cleared.
        VpnStateHolder.state.value = VpnStateHolder.state.value.copy(killSwitchBlocked = false)
        // protectSocket is passed so that the core's own sockets can leave through the uplink
        // instead of looping into the TUN.
        val core = CoreBridge.startCore(endpoint, pfd.fd, !rung.ipv6, ::protectSocket)
        checkGeneration(generation)
        val probe = CoreBridge.probeViaTunnel()
        // The message starts with the marker connectWithRungs looks for to skip the remaining
        // rungs.
        if (!probe.ok) error("ядро поднялось, но трафик через узел не идёт: ${probe.detail}")
        // The reported exit IP becomes activeHost, which runSession compares against the expected
        // exit.
        activeHost = probe.exitIp
        currentEndpoint = probe.exitIp
        AppLog.info("core", "контрольный запрос через ядро: ${probe.latencyMs} мс, ${probe.exitIp?.let { "внешний IP $it" } ?: "внешний IP не узнали"}")
        return BroughtUp(core, "${endpoint.address}:${endpoint.port}")
    }

    private fun scheduleHeal() {
        // Only one heal alarm is scheduled until a connect succeeds or ACTION_HEAL clears the
        // flag.
        if (reconnecting) return
        reconnecting = true
        // The streak grows by one for each consecutive unload and is stored before the alarm is
        // set.
        val streak = HealStreak.readStreak(this) + 1
        runCatching {
            getSharedPreferences(HEAL_PREFS, MODE_PRIVATE).edit().putInt(HEAL_STREAK_KEY, streak).apply()
        }
        // Example: third unload in a row gives 180 s, and a sixth or later one gives 600 s; 0 or 1
        // both give 30 s.
        val delay =
            when {
                streak <= 1 -> 30_000L
                streak == 2 -> 60_000L
                streak == 3 -> 180_000L
                streak == 4 -> 300_000L
                else -> 600_000L
            }
        AppLog.warn("vpn", "сторож: попытка $streak, верну туннель через ${delay / 1000} с")
        HealAlarm.scheduleHealAlarm(this, delay)
    }

    /**
     * req is the generation; reportSession stops its heartbeats once the generation changes.
     */
    fun launchConnect(req: Long, id: String, host: String, settings: AppSettings) {
        fallbackJob?.cancel()
        val network = getAndroidId()
        // Without an Android ID, no server session is claimed.
        if (network.isBlank()) return
        fallbackJob = scope.launch {
            reportSession(network, id, host, req, settings)
        }
    }

    /**
     * Called with the host as id and the port as socksPort; the bring-up runs on Dispatchers.IO.
     */
    suspend fun connectAndWait(req: Long, id: String, socksPort: Int, settings: AppSettings) =
        withContext(Dispatchers.IO) {
            startCore(settings, id, socksPort, req)
        }

    /** OpenVPN 3: профиль из extra_ovpn, ядро через [TunEstablisher], проба трафика через туннель. */
    private suspend fun startCore(settings: AppSettings, id: String, socksPort: Int, req: Long): BroughtUp =
        BringUpOpenVpnContinuation(this, settings, id, socksPort, req).invoke()

    fun unregisterCallbacks() {
        runCatching { (getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(connectionCallback) }
        // networkCallback is set to null, so the next startTunnel registers a fresh callback.
        val connectivity = networkCallback ?: return
        networkCallback = null
        val cb = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        runCatching { cb.unregisterNetworkCallback(connectivity) }
    }

    /**
     * Stops session upkeep and asks the server to release this device's session.
     */
    fun stopSession() {
        fallbackJob?.cancel()
        fallbackJob = null
        sessionHeartbeatJob?.cancel()
        val id = getAndroidId()
        if (id.isBlank()) return
        // The Android ID is passed as both arguments, the same as for claim and heartbeat; a
        // failure of the release call is swallowed.
        scope.launch { runCatching { AppServices.getAppApi().releaseSession(id, id) } }
    }

    /**
     * Stops everything belonging to the current tunnel and publishes DISCONNECTED. systemKill =
     * true keeps the start intent and schedules the heal alarm, while false forgets the intent and
     * cancels the alarm.
     */
    fun disconnect(systemKill: Boolean) {
        stopSession()
        // Read before cancelling, only so the log can tell whether a connect was interrupted.
        val connectInFlight = connectJob2?.isActive == true
        val stagesDone = VpnStateHolder.state.value.attempts
        // Incremented before cancelling, so every in-flight step of the old generation fails its
        // next checkGeneration.
        activeSession.incrementAndGet()

        runCatching { connectJob2?.cancel() }
        connectJob2 = null
        if (connectInFlight) {
            AppLog.info("vpn", "отмена подключения: ступеней пройдено $stagesDone — попытки прекращены")
        }

        runCatching { fallbackCore?.cancel() }
        fallbackCore = null
        // The upkeep loops of the dropped session end with it.
        retryJob?.cancel(); watchdogJob?.cancel(); statsJob?.cancel()

        runCatching { directCore?.cancel() }
        runCatching { connectJob?.cancel() }
        directCore = null; connectJob = null
        unregisterCallbacks()
        releaseWifiLock()
        // After a system unload, startIntent and connectRequested are kept so the heal path can
        // reconnect.
        if (!systemKill) {
            startIntent = null
            connectRequested = false
            lastConnectRequestAt = System.currentTimeMillis()
        }

        runCatching { OpenVpn3Core.stop() }

        // The OpenVPN 3 stop above and this wait run in runCatching, so the TUN cleanup below
        // still happens if either throws.
        runCatching { CoreBridge.waitForPortsFree() }
        tunnelFd?.let { runCatching { it.close() } }
        tunnelFd = null
        runCatching { baseTunFd?.close() }
        baseTunFd = null
        currentServer = null
        currentEndpoint = null
        // The whole UI state is replaced, so counters and flags of the old session are reset.
        VpnStateHolder._state.value = VpnUiState(status = ConnectionPhase.DISCONNECTED)
        // The notification is removed along with foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        stopSelf()
        releaseWakeLock()
        // The heal alarm is scheduled only for a system unload; a user disconnect cancels any
        // pending one.
        if (systemKill) {
            AppLog.warn("vpn", "служба выгружена системой — сохраняю намерение и ставлю сторож")
            scheduleHeal()
        } else {
            HealAlarm.cancelHealAlarm(this)
        }
    }

    fun updateNotification() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val state = VpnStateHolder.state.value
        // Example: server name plus " · выход не проверен" when the exit was not verified; an
        // unknown server name gives only the suffix.
        val label = buildString {
            append(state.serverName ?: "")
            if (!state.verified) append(" · выход не проверен")
        }
        // The kill switch text takes priority over the connected speeds; every other phase shows
        // "connecting".
        val text = when {
            state.killSwitchBlocked -> getString(R.string.notif_blocked)
            state.status == app.vpn.ConnectionPhase.CONNECTED -> {
                getString(R.string.notif_connected, label,
                    formatSpeed(state.downBytesPerSec), formatSpeed(state.upBytesPerSec))
            }
            else -> getString(R.string.notif_connecting)
        }
        // Errors from notify are swallowed.
        runCatching { nm.notify(NOTIFICATION_ID, buildNotification(text)) }
    }

    /** Foreground с уведомлением [text]. */
    fun showForeground(text: String) {
        // On API 34 and later a foreground service type is passed (special use); earlier versions
        // get 0.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(text),
            if (Build.VERSION.SDK_INT >= 34) android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0)
    }

    /** Текст уведомления без смены foreground-состояния. */
    fun showStatus(text: String) {
        statusText = text
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        runCatching { nm.notify(NOTIFICATION_ID, buildNotification(text)) }
    }

    /** Скорость для уведомления: 512 Б/с, 1.5 КБ/с, 2.3 МБ/с. */
    fun formatSpeed(bytesPerSec: Long): String = when {
        bytesPerSec < 1024 -> "$bytesPerSec Б/с"
        // Example: 1536 B/s gives "1.5 КБ/с". Locale.US always uses a dot as the decimal
        // separator.
        bytesPerSec < 1024 * 1024 -> String.format(java.util.Locale.US, "%.1f КБ/с", bytesPerSec / 1024.0)
        else -> String.format(java.util.Locale.US, "%.1f МБ/с", bytesPerSec / (1024.0 * 1024.0))
    }

    fun buildNotification(text: String): Notification {
        val launch = Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; FLAG_UPDATE_CURRENT
        // reuses one PendingIntent across notification updates.
        val pending = PendingIntent.getActivity(
            this, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val disconnect = Intent(this, SolnoRexService::class.java).apply {
            action = ACTION_DISCONNECT
        }
        // Request code 1 keeps this PendingIntent distinct from the activity one with code 0.
        val disconnectPending = PendingIntent.getService(
            this, 1, disconnect,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The notification is ongoing and low priority, on the channel created in onCreate.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.vpn_notification_title))
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_stat_jb)
            .setContentIntent(pending)
            .addAction(0, getString(R.string.btn_disconnect), disconnectPending)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * Configures which apps go through the TUN. In per-app mode only the selected apps are routed
     * through it; with bypass on, the packages in VpnBypassList are excluded.
     */
    fun applyAppRouting(builder: Builder, settings: AppSettings) {
        val perApp  = settings.effectivePerAppEnabled
        val bypass  = settings.bypassEnabled
        if (perApp) {
            val allowed = settings.effectiveAppPackages
            // An empty selection adds no allowed app at all, so the platform routes every app
            // through the TUN.
            if (allowed.isEmpty()) return
            // The app itself always stays inside the tunnel.
            val withSelf = allowed + packageName
            // Each package is added in runCatching; a package that is not installed makes
            // addAllowedApplication throw, and it is skipped.
            withSelf.forEach { pkg ->
                runCatching { builder.addAllowedApplication(pkg) }
            }
            AppLog.info("tun", "раздельный туннель: приложений ${withSelf.size} (включая само JB VPN)")

            if (bypass) VpnBypassList.apps.forEach { pkg ->
                runCatching { builder.addDisallowedApplication(pkg) }
            }
        } else if (bypass) {
            VpnBypassList.apps.forEach { pkg ->
                runCatching { builder.addDisallowedApplication(pkg) }
            }
        }
    }

    fun bindUnderlyingNetwork(rebind: Boolean) {
        // On a rebind, cached DNS answers are dropped and the CoreBridge and TunnelProbe clients
        // are closed before the underlying network changes.
        if (rebind) {
            DnsResolver.cache.clear()
            CoreBridge.closeClients()
            TunnelProbe.closeClients()
        }
        // The target is the uplink recorded in startIntent's extra_uplink_net; 0 or a network that
        // is gone or no longer usable gives null.
        val candidate = findNetworkByHandle(startIntent?.getIntExtra(EXTRA_UPLINK_NET, 0) ?: 0)
            ?.takeIf { isUsableNetwork(it) }
        if (candidate != null) {
            runCatching { setUnderlyingNetworks(arrayOf(candidate)) }
            return
        }

        // Without a usable uplink, null underlying networks let the VPN follow the system default
        // network, and the process binding is cleared.
        runCatching { setUnderlyingNetworks(null) }
        runCatching {
            (getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)?.bindProcessToNetwork(null)
        }
    }

    /** Сеть, мимо туннеля: запомненный уплинк или первая годная. */
    private fun currentNetwork(): Network? = findNetworkByHandle(mtu)?.takeIf { isUsableNetwork(it) } ?: pickUplinkNetwork()

    // Prefers binding to the underlying network; falls back to protect().
    fun protectSocket(socket: java.net.Socket): Boolean {
        // Probe and core sockets prefer the uplink network found by currentNetwork.
        val underlying = currentNetwork()
        if (underlying != null) {
            // A successful bind is enough: the socket then goes over the uplink and not into the
            // TUN.
            val bound = runCatching { underlying.bindSocket(socket) }
            if (bound.isSuccess) return true
        }
        // protect() is the fallback; its exceptions count as false.
        val protectedOk = runCatching { protect(socket) }.getOrDefault(false)
        if (!protectedOk) {
            // Counted only when both bind and protect() failed.
            directAuthErrorStreak++

            AppLog.warn("vpn", "проба не смогла уйти мимо VPN (bind=false, protect=false) — её результат врёт")
        }
        return protectedOk
    }

    /** Сокет пробы «мимо VPN». */
    fun bindDirect(socket: java.net.Socket): Boolean = protectSocket(socket).also { if (!it) bypassFailures++ }

    /** Имя узла через сеть уплинка, мимо туннеля. */
    fun resolveDirect(host: String): Array<InetAddress>? =
        runCatching { currentNetwork()?.getAllByName(host) ?: InetAddress.getAllByName(host) }.getOrNull()

    // Same as protectSocket for a raw fd; the fd is only borrowed and detached again.
    fun protectFd(fd: Int): Boolean {
        // Same order as protectSocket for a raw descriptor: bind to the uplink first, then
        // protect(fd).
        val underlying = currentNetwork()
        if (underlying != null) {
            // adoptFd wraps the caller's descriptor, so bindSocket can take a FileDescriptor.
            val pfd = runCatching { android.os.ParcelFileDescriptor.adoptFd(fd) }.getOrNull()
            if (pfd != null) {
                val bound = runCatching { underlying.bindSocket(pfd.fileDescriptor) }
                // detachFd hands the descriptor back without closing it, so the caller keeps a
                // working fd whether or not the bind succeeded.
                runCatching { pfd.detachFd() }
                if (bound.isSuccess) return true
            }
        }
        return runCatching { protect(fd) }.getOrDefault(false)
    }

    /** ANDROID_ID устройства: hwid для сессии на сервере. */
    fun getAndroidId(): String =
        runCatching { Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) }.getOrNull().orEmpty()

    /**
     * Сессия на сервере: claim, затем heartbeat каждые 15 с, пока туннель этого поколения
     * подключён. "busy" + "enforce" — сервер отказывает устройству, туннель снимается.
     */
    suspend fun reportSession(androidId: String, id: String, host: String, req: Long, settings: AppSettings) {
        // The generation serves as the session key; the heartbeat loop and tearDownSession compare
        // it with activeSession.
        val sessId = req
        sessionHeartbeatJob?.cancel()
        // Only one claim-and-heartbeat coroutine runs at a time.
        sessionHeartbeatJob = scope.launch {
            try {
                // The Android ID is passed as both of the first two arguments, with the host and
                // current protocol.
                val body = AppServices.getAppApi().claimSession(androidId, androidId, host, protocol)
                // "enforce" means the server refuses the device: drop the tunnel
                if (body.optBoolean("busy") && body.optBoolean("enforce")) {
                    AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    return@launch
                }
                // "busy" without "enforce" is only logged, and the tunnel stays up.
                if (body.optBoolean("busy")) {
                    AppLog.warn("session", "ключ уже активен (режим логирования): $androidId")
                } else {
                    AppLog.info("session", "сессия закреплена: $androidId · $id")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                // The "session_busy" error code is handled like a busy-and-enforce reply.
                if (e.code == "session_busy") {
                    AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    return@launch
                } else {
                    AppLog.warn("session", "claim: ${e.code}")
                }
            } catch (e: Exception) {
                AppLog.warn("session", "claim: ${e.javaClass.simpleName}: ${e.message}")
            }

            // A heartbeat is sent every 15 s. The loop ends once the generation changes or the
            // tunnel is no longer CONNECTED, checked after each delay.
            while (isActive) {
                delay(15_000)
                if (activeSession.get() != sessId) break
                val phase = VpnStateHolder.state.value.status
                if (phase != ConnectionPhase.CONNECTED) break
                try {
                    val body = AppServices.getAppApi().heartbeatSession(androidId, androidId, host, protocol)
                    // Any reply counts as success and resets the failure counter before the busy
                    // check.
                    heartbeatFailures.set(0)
                    if (body.optBoolean("busy") && body.optBoolean("enforce")) {
                        AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiException) {
                    if (e.code == "session_busy") {
                        AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        break
                    }
                } catch (e: Exception) {
                    // Network or parse errors only increase the counter, and the loop continues.
                    heartbeatFailures.incrementAndGet()
                }
            }
        }
    }

    private fun tearDownSession(
        sessId: Long,
        message: String,
    ) {
        // A teardown requested by an older session's heartbeat is ignored.
        if (activeSession.get() != sessId) return
        // disconnect publishes DISCONNECTED; the failure state set after it replaces that, so the
        // UI shows the server's refusal.
        disconnect(systemKill = false)
        VpnStateHolder.update(FailedState(message, "", true))
    }

    companion object {
        const val ACTION_CONNECT = "com.solnorex.app.action.CONNECT"
        const val ACTION_DISCONNECT = "com.solnorex.app.action.DISCONNECT"
        const val ACTION_HEAL = "com.solnorex.app.action.HEAL"

        /**
         * Holds a net id (upper 32 bits of networkHandle), 0 when no network is known.
         */
        const val EXTRA_UPLINK_NET = "extra_uplink_net"

        /**
         * The same id is used for the foreground notification and for later updates, so they
         * replace one another.
         */
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "vpn"

        /** Бюджет времени на все варианты TUN одного узла. */
        const val CONNECT_BUDGET_MS = 60_000L

        /**
         * SharedPreferences file and key where scheduleHeal stores the consecutive unload count.
         */
        private const val HEAL_PREFS = "solnorex_heal"
        private const val HEAL_STREAK_KEY = "streak"

        /**
         * Updated on each ACTION_CONNECT and each user disconnect, in epoch milliseconds.
         */
        @Volatile var lastConnectRequestAt = 0L

        /** Номер сессии, увеличивается при каждом старте туннеля. */
        @JvmField
        val activeSession = AtomicLong(0)

        /** Варианты TUN: неблокирующий без IPv6, блокирующий, с IPv6. */
        val RUNGS = listOf(
            Rung(blocking = false, ipv6 = false, note = "TUN без IPv6"),
            Rung(blocking = true, ipv6 = false, note = "TUN блокирующий, без IPv6"),
            Rung(blocking = false, ipv6 = true, note = "TUN с IPv6"),
        )

        /** Маршруты TUN: весь IPv4 идёт в туннель; сокеты ядра выходят мимо через protect(). */
        @JvmStatic
        fun applyRoutes(builder: VpnService.Builder, settings: AppSettings) {
            // Only the IPv4 default route is added here; IPv6 rungs add "::/0" themselves in
            // bringUpRung.
            builder.addRoute("0.0.0.0", 0)
        }

        /** Бросает [SupersededException], если поколение [generation] уже не текущее. */
        @JvmStatic
        fun checkGeneration(generation: Long) {
            // Called between suspending steps, so that work for a superseded generation stops at
            // the next check.
            if (activeSession.get() != generation) throw SupersededException()
        }
    }
}
