package com.solnorex.app.vpn

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import com.solnorex.app.BuildConfig
import com.solnorex.app.R
import com.solnorex.app.data.model.ApiException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.vpn.settings.AppSettings
import app.vpn.ConnectionPhase
import app.vpn.VpnStateHolder
import state.VpnStatus
import app.support.AppLog
import app.support.AppServices

class SolnoRexService : VpnService() {

    private var tunnelFd: ParcelFileDescriptor? = null
    private var native: NativeVpn? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var monitorJob: Job? = null
    private var sessionHeartbeatJob: Job? = null
    private val resetting = AtomicBoolean(false)
    private val heartbeatFailures = AtomicInteger(0)

    override fun onCreate() {
        super.onCreate()
        AppLog.info("vpn", "Сервис создан")
    }

    override fun onDestroy() {
        AppLog.info("vpn", "Сервис уничтожен")
        VpnStateHolder.clearSession()
        monitorJob?.cancel()
        sessionHeartbeatJob?.cancel()
        teardown(sendStop = true)
        // The scope is cancelled after teardown, which ends any reconnect or heartbeat coroutine
        // still running.
        scope.cancel()
        super.onDestroy()
    }

    override fun onRevoke() {
        AppLog.warn("vpn", "Разрешение VPN отозвано системой")
        VpnStateHolder.publish(
            VpnStatus(
                phase = ConnectionPhase.ERROR,
                error = "Разрешение VPN отозвано."
            )
        )
        VpnStateHolder.clearSession()
        monitorJob?.cancel()
        sessionHeartbeatJob?.cancel()
        teardown(sendStop = false)
        // The notification is removed before stopSelf, so no foreground notice outlives the
        // revoked tunnel.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            VpnConstants.ACTION_CONNECT -> {
                val profile = intent.getStringExtra(VpnConstants.EXTRA_PROFILE)
                    ?: AppSettings(this).selectedProfile
                AppLog.info("vpn", "Запуск туннеля, профиль: $profile")
                val status = VpnStateHolder.state.value
                val fd = tunnelFd
                // When already connected, the existing TUN fd is handed to the native side with
                // the new profile, without rebuilding the interface.
                if (status.phase == ConnectionPhase.CONNECTED && fd != null) {
                    AppLog.info("vpn", "Туннель уже подключён, переключение профиля")
                    heartbeatFailures.set(0)
                    NativeVpn.switchTunnelProfile(profile, fd.fd)
                    VpnStateHolder.setProfile(profile)
                    VpnStateHolder.setConnecting(false)
                } else {
                    connect(profile)
                }
            }
            VpnConstants.ACTION_SWITCH_PROFILE -> {
                val profile = intent.getStringExtra(VpnConstants.EXTRA_PROFILE)
                    ?: run {
                        AppLog.warn("vpn", "Переключение без имени профиля")
                        // A switch without a profile name leaves the state unchanged.
                        return START_STICKY
                    }
                AppLog.info("vpn", "Переключение профиля: $profile")
                // The requested profile is stored in the current status's ext map before the
                // tunnel goes down.
                VpnStateHolder.state.value.ext["pendingProfile"] = profile
                VpnStateHolder.setConnecting(true)
                updateNotification(getString(R.string.vpn_notification_connecting))
                // The TUN is closed first, then PROFILE_SWITCH_GAP_MS (500 ms) passes before the
                // remote session is released and a new tunnel is built.
                stopNativeTunnel()
                scope.launch {
                    delay(PROFILE_SWITCH_GAP_MS)
                    if (getSettings().clientSessionEnabled) {
                        releaseRemoteSession()
                    }
                    establishTunnel(profile, resetSessionFirst = false)
                }
            }
            VpnConstants.ACTION_DISCONNECT -> {
                AppLog.info("vpn", "Отключение туннеля")
                VpnStateHolder.clearSession()
                monitorJob?.cancel()
                sessionHeartbeatJob?.cancel()
                VpnStateHolder.setConnecting(false)
                teardown(sendStop = true)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        // With START_STICKY the system may restart the service with a null intent. No branch
        // matches then, and nothing is started.
        return START_STICKY
    }

    private fun connect(profile: String) {
        // Repeated connect requests are ignored while one is in progress. The flag is cleared by
        // every success or error publish in establishTunnel.
        if (VpnStateHolder.state.value.connecting) {
            AppLog.warn("vpn", "Подключение уже выполняется")
            return
        }
        VpnStateHolder.setConnecting(true)
        // The service is promoted to foreground before any network work starts in the coroutine.
        startForeground(
            VpnConstants.NOTIFICATION_ID,
            buildNotification(getString(R.string.vpn_notification_connecting))
        )
        scope.launch {
            heartbeatFailures.set(0)
            if (getSettings().clientSessionEnabled) {
                startSession()
            }
            establishTunnel(profile, resetSessionFirst = false)
        }
    }

    private suspend fun establishTunnel(profile: String, resetSessionFirst: Boolean) {
        try {
            val settings = getSettings()
            val vpnResult = AppServices.authManager.withValidVpn()
            val vpn = vpnResult.getOrElse { ex ->
                throw ApiException("vpn_fetch_failed", ex.message ?: "Не удалось загрузить VPN")
            }
            val server = vpn.serverForProfile(profile)
                ?: vpn.servers.firstOrNull()
                ?: throw ApiException(
                    "vpn_empty",
                    "Нет VPN-серверов для профиля $profile"
                )
            AppLog.info("vpn", "Сервер ${server.id}, подключение к ${server.host}:${server.port}")

            // The same kill-switch delay goes to both resetSession and startTunnel.
            val kill = AppConfig.KILL_SWITCH_MAX_DELAY
            // The monitor passes resetSessionFirst = true, so a reconnect resets the native
            // session before a new TUN is built.
            if (resetSessionFirst || isSessionTokenZero(server.serverPublicKey)) {
                NativeVpn.resetSession(
                    serverHost = server.host,
                    serverPort = server.port,
                    serverPubkeyB64 = server.serverPublicKey,
                    tlsSni = server.tlsSni.ifBlank { server.host },
                    profile = profile,
                    excludedRanges = ExcludedRangeFormatter.format(server),
                    backupServer = backupFrom(server),
                    allowNoX25519 = false,
                    killSwitchMaxDelay = kill
                )
            }

            val builder = Builder()
                .setSession(getString(R.string.app_name))
                .addAddress(AppConfig.TUNNEL_ADDRESS_V4, AppConfig.TUNNEL_PREFIX_V4)
                .addRoute(AppConfig.TUNNEL_ROUTE, 0)
                .setMtu(VpnConstants.TUNNEL_MTU)
                .setBlocking(false)

            if (BuildConfig.TRAFFIC_MODE == "ipv6") {
                builder.addAddress(AppConfig.TUNNEL_ADDRESS_V6, AppConfig.TUNNEL_PREFIX_V6)
                builder.addRoute(AppConfig.TUNNEL_ROUTE_V6, 0)
            }

            // addDisallowedApplication throws for packages that are not installed. Each failure is
            // dropped so the remaining exclusions still apply.
            if (BuildConfig.SPLIT_TUNNEL) {
                AppConfig.EXCLUDED_PACKAGES.mapNotNull {
                    runCatching { builder.addDisallowedApplication(it) }.getOrNull()
                }
                // The app's own package is excluded, so its own traffic bypasses the tunnel.
                runCatching { builder.addDisallowedApplication(packageName) }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && settings.metered) {
                builder.setMetered(true)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null list makes the VPN follow the system default network.
                builder.setUnderlyingNetworks(null)
            }

            // establish() returns null when the app is not prepared as a VPN or has lost
            // permission. That case is published as ERROR instead of thrown.
            tunnelFd = builder.establish()
            val fd = tunnelFd
            if (fd == null) {
                AppLog.error("vpn", "Не удалось создать TUN-интерфейс")
                VpnStateHolder.clearSession()
                VpnStateHolder.publish(
                    VpnStatus(
                        phase = ConnectionPhase.ERROR,
                        error = "Не удалось создать TUN.",
                        settings = settings,
                        connecting = false
                    )
                )
                return
            }
            AppLog.info("vpn", "TUN-интерфейс создан, fd=${fd.fd}")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                protect(fd.fd)
            }

            // The existing NativeVpn is reused. teardown clears it, so the next connect after a
            // stop creates a fresh one.
            val nativeVpn = native ?: NativeVpn().also { native = it }
            val code = nativeVpn.startTunnel(
                fd = fd.fd,
                serverHost = server.host,
                serverPort = server.port,
                serverPubkeyB64 = server.serverPublicKey,
                tlsSni = server.tlsSni.ifBlank { server.host },
                profile = profile,
                excludedRanges = ExcludedRangeFormatter.format(server),
                backupServer = backupFrom(server),
                allowNoX25519 = false,
                killSwitchMaxDelay = kill
            )
            AppLog.info("vpn", "Native VPN запущен")
            // A non-zero start code is only logged. The state below is still set to connected.
            if (code != 0) AppLog.warn("vpn", "Native VPN: код $code")

            // tls_sni falls back to the host, the same value passed to the native tunnel.
            val backupJson = backupFrom(server)?.let { b ->
                JSONObject()
                    .put("host", b.host)
                    .put("port", b.port)
                    .put("server_public_key", b.serverPublicKey)
                    .put("tls_sni", b.tlsSni.ifBlank { b.host })
            }

            VpnStateHolder.setServer(
                JSONObject()
                    .put("host", server.host)
                    .put("backup", backupJson)
            )
            VpnStateHolder.setConnected(true, connecting = false)
            AppLog.info("vpn", "Туннель поднят")
            // The monitor calls establishTunnel itself. Calling startMonitoring from there would
            // cancel the running monitor, so it is only started when not already active.
            if (monitorJob?.isActive != true) startMonitoring()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            AppLog.error("vpn", "Ошибка подключения: ${e.code}", e)
            VpnStateHolder.clearSession()
            VpnStateHolder.publish(
                VpnStatus(
                    phase = ConnectionPhase.ERROR,
                    error = e.serverMessage.ifBlank { "Не удалось загрузить VPN." },
                    settings = getSettings(),
                    connecting = false,
                    ext = e.extensions()?.toMutableMap() ?: mutableMapOf()
                )
            )
        } catch (e: Exception) {
            AppLog.error("vpn", "Ошибка подключения: ${e.javaClass.simpleName}", e)
            VpnStateHolder.clearSession()
            VpnStateHolder.publish(
                VpnStatus(
                    phase = ConnectionPhase.ERROR,
                    error = e.message ?: "Не удалось загрузить VPN.",
                    settings = getSettings(),
                    connecting = false
                )
            )
        }
    }

    private fun startMonitoring() {
        monitorJob?.cancel()
        monitorJob = scope.launch {
            while (isActive) {
                val status = VpnStateHolder.state.value
                val fd = tunnelFd
                // A null native instance does not count as dead. Only an instance that reports not
                // running triggers a reconnect.
                val nativeDead = native?.isRunning() == false
                if (status.phase == ConnectionPhase.CONNECTED && fd != null && nativeDead) {
                    // Only one reconnect runs at a time. While the flag is set, later ticks skip
                    // even if the tunnel still looks dead.
                    if (resetting.compareAndSet(false, true)) {
                        heartbeatFailures.set(0)
                        AppLog.warn("vpn", "Туннель отключён, переподключение…")
                        val settings = getSettings()
                        stopNativeTunnel()
                        if (settings.autoReconnect) {
                            VpnStateHolder.setConnecting(true)
                            updateNotification(getString(R.string.vpn_notification_connecting))
                            if (settings.clientSessionEnabled) releaseRemoteSession()
                            establishTunnel(settings.selectedProfile, resetSessionFirst = true)
                        } else {
                            VpnStateHolder.setConnecting(false)
                            VpnStateHolder.setConnected(false)
                        }
                        resetting.set(false)
                    }
                }
                delay(VpnConstants.MONITOR_INTERVAL_MS)
            }
        }
    }

    private fun updateNotification(text: String) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(VpnConstants.NOTIFICATION_ID, buildNotification(text))
    }

    private fun buildNotification(text: String): Notification {
        val launch = Intent(this, MainActivity::class.java)
        // Request codes 0 and 1 keep the open and disconnect PendingIntents distinct.
        // FLAG_IMMUTABLE is required from API 31.
        val pending = PendingIntent.getActivity(
            this, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val disconnect = Intent(this, SolnoRexService::class.java).apply {
            action = VpnConstants.ACTION_DISCONNECT
        }
        val disconnectPending = PendingIntent.getService(
            this, 1, disconnect,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, VpnConstants.CHANNEL_ID)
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
     * The stored token wins. The build-time ACCESS_TOKEN is used only when it is non-blank.
     */
    private val accessToken: String?
        get() = TokenStore(this).token ?: AppConfig.ACCESS_TOKEN.takeIf { it.isNotBlank() }

    private fun startSession() {
        // Without a token there is no claim and no heartbeat, but the tunnel is still established
        // by the caller.
        val token = accessToken?.takeIf { it.isNotBlank() } ?: run {
            AppLog.warn("session", "Сессия: нет ACCESS_TOKEN — заполните в скрипте сборки")
            return
        }
        val deviceId = DeviceIdentity.getDeviceId(this)
        val settings = getSettings()
        val profile = settings.selectedProfile
        // Each call takes a new id. Older heartbeat loops and teardowns compare against
        // activeSession and stand down once it has moved on.
        val sessId = activeSession.incrementAndGet()

        sessionHeartbeatJob?.cancel()
        sessionHeartbeatJob = scope.launch {
            try {
                val body = AppServices.getAppApi().claimSession(token, token, deviceId, profile)
                // "enforce" means the server refuses the device: drop the tunnel
                if (body.optBoolean("busy") && body.optBoolean("enforce")) {
                    AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.", settings, notifySessionRevoked = false)
                    return@launch
                }
                // busy without enforce is only logged, and the session continues.
                if (body.optBoolean("busy")) {
                    AppLog.warn("session", "ключ уже активен (режим логирования): $deviceId")
                } else {
                    AppLog.info("session", "сессия закреплена: $deviceId · $profile")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApiException) {
                if (e.code == "session_busy") {
                    AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                    tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.", settings, notifySessionRevoked = false)
                    return@launch
                } else {
                    AppLog.warn("session", "claim: ${e.code}")
                }
            } catch (e: Exception) {
                AppLog.warn("session", "claim: ${e.javaClass.simpleName}: ${e.message}")
            }

            while (isActive) {
                // A heartbeat is sent every 15 s, the first one 15 s after the claim. The loop
                // ends the first time the phase is not CONNECTED, including when the tunnel is not
                // yet up at that check.
                delay(15_000)
                // Stops this loop once a newer startSession has taken over the id.
                if (activeSession.get() != sessId) break
                val phase = VpnStateHolder.state.value.phase
                if (phase != ConnectionPhase.CONNECTED) break
                try {
                    val body = AppServices.getAppApi().sendHeartbeat(token, token, deviceId, profile)
                    if (body.optBoolean("busy") && body.optBoolean("enforce")) {
                        AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.", settings, notifySessionRevoked = false)
                        break
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ApiException) {
                    if (e.code == "session_busy") {
                        AppLog.warn("session", "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.")
                        tearDownSession(sessId, "Достигнут лимит устройств или сессия этого устройства не подтверждена. Освободите слот в кабинете или отключите VPN на другом устройстве.", settings, notifySessionRevoked = false)
                        break
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Releasing the session is best effort. A missing token or a failed call leaves nothing to
     * report.
     */
    private suspend fun releaseRemoteSession() {
        val token = accessToken?.takeIf { it.isNotBlank() } ?: return
        try {
            AppServices.getAppApi().releaseSession(token)
        } catch (e: Exception) {
        }
    }

    private fun tearDownSession(
        sessId: Long,
        message: String,
        settings: AppSettings,
        notifySessionRevoked: Boolean
    ) {
        // A claim or heartbeat result from a superseded session must not stop a newer connection,
        // so stale ids return here without touching state.
        if (activeSession.get() != sessId) return
        sessionHeartbeatJob?.cancel()
        if (notifySessionRevoked) {
            AppNotifications.notifySessionRevoked(this, message)
        }
        VpnStateHolder.publish(
            VpnStatus(
                phase = ConnectionPhase.ERROR,
                error = message,
                settings = settings,
                connecting = false
            )
        )
        VpnStateHolder.clearSession()
        teardown(sendStop = true)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The TUN fd is closed first. stopTunnel is only sent when sendStop is true (onRevoke passes
     * false), and native is dropped either way.
     */
    private fun teardown(sendStop: Boolean) {
        stopNativeTunnel()
        if (sendStop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            runCatching { native?.stopTunnel() }
        }
        native = null
    }

    /**
     * Nulling the field makes a second call a no-op instead of a double close.
     */
    private fun stopNativeTunnel() {
        tunnelFd?.close()
        tunnelFd = null
    }

    /**
     * A backup is used only when it has both a host and a key and passes the same key check as the
     * main server.
     */
    private fun backupFrom(server: VpnServer): BackupServerData? {
        val b = server.backup ?: return null
        if (b.host.isEmpty() || b.serverPublicKey.isEmpty()) return null
        if (isSessionTokenZero(b.serverPublicKey)) return null
        return b
    }

    /**
     * The settings held in the current state are preferred. Otherwise they are read fresh from
     * storage.
     */
    private fun getSettings(): AppSettings {
        return VpnStateHolder.state.value.settings ?: AppSettings(this)
    }

    companion object {
        /**
         * activeSession starts at Long.MIN_VALUE, so the first incrementAndGet gives
         * -9223372036854775807 and each later session id is one higher. Ids only need to differ
         * from each other.
         */
        private const val SESSION_ID_FLAG = 1L shl 63
        private const val PROFILE_SWITCH_GAP_MS = 500L
        val activeSession = AtomicLong(SESSION_ID_FLAG)
    }
}
