package com.solnorex.app.vpn

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import androidx.core.app.ServiceCompat
import app.support.AppLog
import app.net.AppApi
import app.net.DnsResolver
import app.vpn.probe.ConnectivityProbe
import app.vpn.settings.AppSettings
import com.solnorex.app.R
import app.vpn.ConnectionPhase
import com.solnorex.app.model.ReconnectWatchdog
import com.solnorex.app.model.VpnBypassList
import com.solnorex.app.model.VpnState
import app.vpn.VpnStateHolder
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong

// This file shows part 7 of 10 of the SolnoRexService class. This part handles connect
// launching, teardown and disconnect, the notification, app routing, underlying
// network binding and socket protection.
// Used here, declared in other parts:
//   fun formatSpeed(bytesPerSec: Long): String
//   fun isUsableNetwork(network: Network): Boolean
//   fun findNetworkByHandle(handle: Int): Network?
//   fun releaseWakeLock()
//   fun releaseWifiLock()
//   fun scheduleHeal()
//   fun buildNotification(text: String): Notification
//   fun getAndroidId(): String
//   suspend fun reportSession(androidId: String, id: String, host: String, req: Long, settings: AppSettings)
//   fun startCore(settings: AppSettings, id: String, socksPort: Int, req: Long)
class SolnoRexService : VpnService() {

    companion object {
        const val EXTRA_UPLINK_NET = "extra_uplink_net"

        const val NOTIFICATION_ID = 1001

        @Volatile var lastConnectRequestAt = 0L

        val activeSession = AtomicLong(0)
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()

    @Volatile var currentServer: String? = null
    @Volatile var protocol: String = "vless-reality"
    @Volatile var currentEndpoint: String? = null
    @Volatile var connectRequested = false

    var currentProfile: String? = null
    @Volatile var retryCount = 0
    var connectJob: Job? = null
    var directCore: Job? = null
    var fallbackCore: Job? = null

    var fallbackJob: Job? = null

    @Volatile var tunnelFd: ParcelFileDescriptor? = null
    var baseTunFd: ParcelFileDescriptor? = null

    var networkCallback: ConnectivityManager.NetworkCallback? = null

    var wakeLock: PowerManager.WakeLock? = null

    @Volatile var restarting = false

    val connectionCallback = NetworkChangeCallback()

    @Volatile var connectJob2: Job? = null

    @Volatile var currentHost: String? = null

    var startIntent: Intent? = null
    var vlessWsAltUrl: String? = null
    var attempt = 0
    @Volatile var directAuthErrorStreak = 0
    @Volatile var coreName: String? = null

    @Volatile var connectStartMs = 0L
    @Volatile var directProbeNote: String? = null

    fun launchConnect(req: Long, id: String, host: String, settings: AppSettings) {
        // Only one session report runs at a time; a blank Android id skips reporting entirely.
        fallbackJob?.cancel()
        val network = getAndroidId()
        if (network.isBlank()) return
        fallbackJob = scope.launch {
            reportSession(network, id, host, req, settings)
        }
    }

    suspend fun connectAndWait(req: Long, id: String, socksPort: Int, settings: AppSettings) =
        withContext(Dispatchers.IO) {
            // Runs startCore on the IO dispatcher and returns its result.
            startCore(settings, id, socksPort, req)
        }

    fun unregisterCallbacks() {
        // Unregistering a callback that was never registered throws, so this call is wrapped.
        runCatching { (getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(connectionCallback) }
        val connectivity = networkCallback ?: return
        // Cleared before unregistering, so a second call returns early.
        networkCallback = null
        val cb = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        runCatching { cb.unregisterNetworkCallback(connectivity) }
    }

    fun stopSession() {
        // The pending report is cancelled before the delete is launched.
        fallbackJob?.cancel()
        fallbackJob = null
        val id = getAndroidId()
        if (id.isBlank()) return
        scope.launch { AppApi.deleteSession(id) }
    }

    /**
     * Increments the session counter before any job is cancelled, so a session value read earlier
     * no longer matches once teardown starts.
     */
    fun disconnect(systemKill: Boolean) {
        stopSession()
        // Read before the cancel below, because isActive turns false once the job is cancelled.
        val connectInFlight = connectJob2?.isActive == true
        val stagesDone = VpnStateHolder.state.value.attempts
        activeSession.incrementAndGet()

        runCatching { connectJob2?.cancel() }
        connectJob2 = null
        if (connectInFlight) {
            AppLog.info("vpn", "отмена подключения: ступеней пройдено $stagesDone — попытки прекращены")
        }

        runCatching { fallbackCore?.cancel() }
        fallbackCore = null

        runCatching { directCore?.cancel() }
        runCatching { connectJob?.cancel() }
        directCore = null; connectJob = null
        unregisterCallbacks()
        releaseWifiLock()
        // On a system kill, startIntent and connectRequested are kept so the saved intent survives
        // for scheduleHeal().
        if (!systemKill) {
            startIntent = null
            connectRequested = false
            lastConnectRequestAt = System.currentTimeMillis()
        }

        runCatching { OpenVpn3Core.stop() }

        // The cores are stopped and their ports drained before the tunnel descriptors are closed.
        runCatching { XrayController.waitForPortsFree() }
        tunnelFd?.let { runCatching { it.close() } }
        tunnelFd = null
        runCatching { baseTunFd?.close() }
        baseTunFd = null
        currentServer = null
        currentEndpoint = null
        VpnStateHolder._state.value = VpnState(status = ConnectionPhase.DISCONNECTED)
        // 1 is STOP_FOREGROUND_REMOVE, so the notification is removed along with foreground state.
        ServiceCompat.stopForeground(this, 1)
        stopSelf()
        releaseWakeLock()
        if (systemKill) {
            AppLog.warn("vpn", "служба выгружена системой — сохраняю намерение и ставлю сторож")
            scheduleHeal()
        } else {
            ReconnectWatchdog.cancel(this)
            scope.launch { ReconnectWatchdog.clearSavedIntent() }
        }
    }

    fun updateNotification() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val state = VpnStateHolder.state.value
        val label = buildString {
            append(state.serverTitle ?: "")
            if (!state.verified) append(" · выход не проверен")
        }
        val text = when {
            // The kill-switch block takes precedence over the CONNECTED text.
            state.killSwitchBlocked -> getString(R.string.notif_blocked)
            state.status == app.vpn.ConnectionPhase.CONNECTED -> {
                getString(R.string.notif_connected, label,
                    formatSpeed(state.downBytesPerSec), formatSpeed(state.upBytesPerSec))
            }
            else -> getString(R.string.notif_connecting)
        }
        runCatching { nm.notify(NOTIFICATION_ID, buildNotification(text)) }
    }

    fun applyAppRouting(builder: Builder, settings: AppSettings) {
        val perApp  = settings.effectivePerAppEnabled
        val bypass  = settings.bypassEnabled
        if (perApp) {
            val allowed = settings.effectiveAppPackages
            // With an empty allow list no allowlist is set, so every app is routed and the bypass
            // list is not applied either.
            if (allowed.isEmpty()) return
            // The app itself always stays inside the tunnel.
            val withSelf = allowed + packageName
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
        if (rebind) {
            // A rebind drops the cached DNS, the API base URL and the HTTP clients, so nothing
            // made on the old network is reused.
            DnsResolver.cache.clear()
            AppApi.activeBaseUrl = null
            XrayController.closeClients()
            ConnectivityProbe.closeClients()
        }
        // A missing extra gives handle 0; a network that is not usable is ignored.
        val candidate = findNetworkByHandle(startIntent?.getIntExtra(EXTRA_UPLINK_NET, 0) ?: 0)
            ?.takeIf { isUsableNetwork(it) }
        if (candidate != null) {
            runCatching { setUnderlyingNetworks(arrayOf(candidate)) }
            return
        }

        // Null underlying networks means the system default; the process binding is also cleared.
        runCatching { setUnderlyingNetworks(null) }
        runCatching {
            (getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager)?.bindProcessToNetwork(null)
        }
    }

    // Prefers binding to the underlying network; falls back to protect().
    fun protectSocket(socket: java.net.Socket): Boolean {
        val underlying = currentNetwork(this)
        if (underlying != null) {
            // bindSocket throws on failure, so success is judged by the Result.
            val bound = runCatching { underlying.bindSocket(socket) }
            if (bound.isSuccess) return true
        }
        val protectedOk = runCatching { protect(socket) }.getOrDefault(false)
        if (!protectedOk) {
            // Counts sockets that neither bind nor protect() could route outside the tunnel.
            directAuthErrorStreak++

            AppLog.warn("vpn", "проба не смогла уйти мимо VPN (bind=false, protect=false) — её результат врёт")
        }
        return protectedOk
    }

    // Same as protectSocket for a raw fd; the fd is only borrowed and detached again.
    fun protectFd(fd: Int): Boolean {
        val underlying = currentNetwork(this)
        if (underlying != null) {
            // adoptFd takes ownership of the caller's fd; detachFd below hands it back so it is
            // never closed here.
            val pfd = runCatching { android.os.ParcelFileDescriptor.adoptFd(fd) }.getOrNull()
            if (pfd != null) {
                val bound = runCatching { underlying.bindSocket(pfd.fileDescriptor) }
                runCatching { pfd.detachFd() }
                if (bound.isSuccess) return true
            }
        }
        return runCatching { protect(fd) }.getOrDefault(false)
    }
}
