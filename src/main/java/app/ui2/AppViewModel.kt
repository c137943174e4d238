/*
 * Holds the app-wide UI state as state flows and keeps it current. refresh() loads the cabinet
 * configuration through the one repository into the server, profile, device, key, pricing and
 * connection flows, then pings all servers. A network callback registered in init runs refresh()
 * again when the active network type changes, and onCleared unregisters that callback. Tunnel
 * verdicts are handled by observeTunnel, launched in init; switchNode picks the next untried node
 * by ping and reconnects through VpnController, and its choice stays tied to the tunnel state's
 * generation. The shield tap, speed test, update check and device actions each launch their own
 * coroutine in viewModelScope and report back through these flows.
 */
package app.ui2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.repo.ApiRepository
import app.support.AppLog
import app.support.AppServices
import app.support.CheckWithStatusContinuation
import app.support.UpdateCheck
import app.support.UpdateInfo
import app.util.NetFormat
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import app.vpn.probe.SpeedTest
import app.vpn.probe.speedTestDownload
import app.vpn.probe.speedTestPing
import app.vpn.probe.speedTestUpload
import app.vpn.settings.AppSettings
import app.vpn.settings.SettingsRepository
import attest.Attest
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.DeviceInfo
import com.solnorex.app.data.model.DevicesInfo
import com.solnorex.app.data.model.KeysDto
import com.solnorex.app.data.model.L2tpConn
import com.solnorex.app.data.model.Maps.INSTANCE as Maps
import com.solnorex.app.data.model.Pricing
import com.solnorex.app.data.model.ProfileDto
import com.solnorex.app.data.model.ServerDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.makePrimary
import app.viewmodel.observeTunnel
import java.util.LinkedHashSet

/**
 * Общее состояние приложения: настройки, состояние ВПН, серверы, данные кабинета
 * (тариф/устройства), слежение за сетью, автопереключение узла.
 */
class AppViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The settings flow below is derived from this store, so any write made through it reaches
     * settings.value.
     */
    private val settingsRepository: SettingsRepository = AppServices.prefsStore
    // The settings jobs (Set*Job) and server picks write through the same store.
    val vpnConnector: SettingsRepository get() = settingsRepository
    /**
     * The lazy value is cast on construction, so a repository of another type fails with
     * ClassCastException when the view model is created.
     */
    private val repository: ApiRepository = AppServices.repositoryLazy.value as ApiRepository
    // The job bodies' names for the one repository.
    internal val configRepository get() = repository
    internal val devicesRepository get() = repository

    /**
     * Set only by ensureDevice, when registration fails with devices_limit_reached; limit is 0
     * when no device list is loaded or its limit is not positive.
     */
    data class DeviceGate(val limit: Int, val reason: String, val cabinetUrl: String)

    /**
     * progress runs from 0 to 1 while a test runs and is -1 when no test is running; every
     * finished test, passed or failed, stamps finishedAt.
     */
    data class SpeedUi(
        val running: Boolean = false,
        val phase: String = "",
        val progress: Float = -1f,
        val ping: SpeedTest.PingStats? = null,
        val downBps: Long = 0,
        val upBps: Long = 0,
        val error: String? = null,
        val finishedAt: Long = 0,
        val checking: Boolean = false,
        val checkOk: Boolean? = null,
        val checkExitIp: String? = null,
        val checkMs: Long = 0,
        val checkDetail: String = "",
    )

    /**
     * Shared with the tunnel code; switchNode and startSpeedTest write to it through
     * VpnStateHolder.mutableState, not through this read-only view.
     */
    val vpnState: StateFlow<VpnUiState> = VpnStateHolder.state
    /**
     * Eager sharing starts collecting at construction, so settings.value follows the store even
     * with no subscriber; AppSettings() is served until the first emission.
     */
    val settings: StateFlow<AppSettings> =
        settingsRepository.settings.stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())
    /**
     * Internal so the job extensions can write it; every write in this class filters out builtin
     * servers first.
     */
    internal val _servers = MutableStateFlow<List<ServerDto>>(emptyList())
    val servers: StateFlow<List<ServerDto>> = _servers.asStateFlow()
    private val _refreshing = MutableStateFlow(false)
    /**
     * Exposed mutable because getOvpn and the jobs set it directly; endRefreshing is what clears
     * it and starts a queued refresh.
     */
    val refreshing: MutableStateFlow<Boolean> = _refreshing
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /** Измерение скорости/пинга. */
    private val _speedUi = MutableStateFlow(SpeedUi())
    /**
     * Exposed mutable; startSpeedTest replaces it with copies, so a reader always sees one whole
     * SpeedUi.
     */
    val speedUi: MutableStateFlow<SpeedUi> = _speedUi
    /**
     * Rebuilt with Maps.keys whenever this class loads a device list, so it tracks devices.
     */
    val keys = MutableStateFlow<KeysDto?>(null)
    /** Current and much faster server, when PingAllAction finds one (the home screen's offer). */
    val fasterServer = MutableStateFlow<Pair<ServerDto, ServerDto>?>(null)
    private val _profile = MutableStateFlow<ProfileDto?>(null)
    val profile: StateFlow<ProfileDto?> = _profile.asStateFlow()
    private val _devices = MutableStateFlow<DevicesInfo?>(null)
    val devices: MutableStateFlow<DevicesInfo?> = _devices
    /**
     * Taken from the configuration on each successful refresh; resetState clears it.
     */
    val pricing = MutableStateFlow<Pricing?>(null)
    private val _statusMessage = MutableStateFlow<String?>(null)
    /**
     * Exposed mutable; clearStatusMessage and a disconnect from the shield null it.
     */
    val statusMessage: MutableStateFlow<String?> = _statusMessage

    /** Доступное обновление приложения, иначе null */
    private val _updateInfo = MutableStateFlow<UpdateInfo?>(null)
    /**
     * Read by openDownloadPage for the download link; dismissUpdate clears it without touching
     * updateStatus.
     */
    val updateInfo: MutableStateFlow<UpdateInfo?> = _updateInfo

    /** Человекочитаемый статус проверки обновлений (включая «проверяю…») */
    private val _updateStatus = MutableStateFlow<String?>(null)
    /**
     * Written only by checkUpdate: a forced check shows a progress text first, and every check
     * ends in one of three results.
     */
    val updateStatus: StateFlow<String?> = _updateStatus.asStateFlow()
    private val _connectionInfo = MutableStateFlow<String?>(null)
    val connectionInfo: StateFlow<String?> = _connectionInfo.asStateFlow()

    /** Гейт устройств: при «достигнут лимит устройств» — лимит, причина и ссылка в кабинет. */
    private val _deviceGate = MutableStateFlow<DeviceGate?>(null)
    /**
     * Exposed mutable so the screen can clear the gate after showing it.
     */
    val deviceGate: MutableStateFlow<DeviceGate?> = _deviceGate
    private val _l2tpConn = MutableStateFlow<L2tpConn?>(null)
    val l2tpConn: StateFlow<L2tpConn?> = _l2tpConn.asStateFlow()

    /** Встроенный сервер — отдельным состоянием. */
    private val _builtinServer = MutableStateFlow<ServerDto?>(null)
    val builtinServer: MutableStateFlow<ServerDto?> = _builtinServer
    /**
     * Internal and exposed mutable, so extension jobs and screens write it directly.
     */
    internal val _l2tpCheck = MutableStateFlow(L2tpCheckResult())
    val l2tpCheck: MutableStateFlow<L2tpCheckResult> = _l2tpCheck
    private val _hasToken = MutableStateFlow(false)
    /**
     * init sets it once from whether a non-blank saved .ovpn configuration exists; it is exposed
     * mutable, so other code can change it later.
     */
    val hasToken: MutableStateFlow<Boolean> = _hasToken

    /** Сервер, выбранный в настройках, из текущего списка. */
    val preferredServer: StateFlow<ServerDto?> =
        combine(_servers, settings) { list, s -> list.firstOrNull { it.id == s.preferredServerId } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // ===== Автопереключение узла при обрыве туннеля =====
    internal val triedServerIds = LinkedHashSet<Long>() // узлы, уже опробованные в этой серии переключений

    /** Версия конфигурации, под которую выбран selectedServer. */
    private var switchConfigVersion = -1L
    /**
     * Insertion-ordered like triedServerIds; nothing in this class reads or writes it.
     */
    internal val triedTransports = LinkedHashSet<String>()

    /**
     * Set by switchNode at each switch, before the reconnect starts.
     */
    var lastSwitchAt = 0L                   // момент последнего авто-переключения
    var pendingRetries = 0
    /**
     * Incremented by switchNode when the tunnel reports killSwitchBlocked; nothing in this class
     * resets it.
     */
    internal var killSwitchCount = 0           // переключений при включённом Kill Switch
    /**
     * Valid only together with switchConfigVersion; findCurrentServer ignores it once the tunnel
     * state's gen moves on.
     */
    private var selectedServer: ServerDto? = null
    /**
     * switchNode sets it to 0 whenever it moves to a node other than the current one.
     */
    internal var switchAttempts = 0            // попытки на текущем узле
    var reconnectCount = 0
    var failedChecks = 0
    /**
     * Stamped by pingServers only after the whole ping pass has ended.
     */
    var lastPingAt = 0L
    var lastReportAt = 0L // the diagnostics sender's once-a-minute mark (the twin view model's lastCheckAt); the ping keeps lastPingAt

    // время входа в refresh()
    private var refreshStartedAt = 0L
    // refresh() asked for while one runs: it runs again when that one ends, so a later change isn't lost
    private var refreshAgain = false
    /**
     * Throttle mark for onNetworkChanged: refresh runs at most once per 5 000 ms of network
     * changes.
     */
    private var networkChangedAt = 0L         // момент последней реакции на смену сети — антишторм
    /**
     * Updated whenever a new non-empty type is seen, even inside the 5 s throttle window, so a
     * change swallowed by the throttle is not reacted to later.
     */
    private var networkType: String? = null   // текущая активная сеть (wifi/cell/eth)

    /**
     * Both callbacks go to onNetworkChanged, which recomputes the type from all networks, so
     * repeated or duplicate callbacks cost only one comparison.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { onNetworkChanged() }
        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            // Capability changes without internet access are ignored, so a network that is still
            // connecting does not trigger a refresh.
            if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) onNetworkChanged()
        }
    }

    /**
     * Steps run in order: the token flag, a first refresh (which returns at once without an access
     * token), the network callback, the tunnel observer, and a delayed update check.
     */
    init {
        _hasToken.value = !AppServices.secureStore.ovpnConfig().isNullOrBlank()
        refresh()
        // Слежение за сетью на уровне UI: при смене активной сети реагируем в onNetworkChanged.
        val cm = connectivityManager()
        if (cm != null) {
            val req = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()
            // On failure no callback is registered and only a warning is logged; onCleared's
            // unregister is wrapped for that case.
            runCatching { cm.registerNetworkCallback(req, networkCallback) }
                .onFailure { AppLog.warn("api", "слежение за сетью (UI) недоступно: ${it.message}") }
        }
        // The tunnel's verdicts (app.viewmodel.ObserveTunnel): a wrong exit re-picks a node, an ERROR (while
        // autoServer is on) switches the node or fails over to WS+TLS, then OpenVPN; a clean connect resets the counters.
        viewModelScope.launch { observeTunnel() }
        // Waiting 2 500 ms keeps the silent update check away from startup work;
        // checkUpdate(false) may still skip it because of the 12-hour stamp.
        viewModelScope.launch {
            // тихая проверка обновлений после старта (не чаще 1/12ч)
            delay(2500)
            checkUpdate(force = false)
        }
    }

    /**
     * trimEnd('/') prevents a doubled slash when the base ends in one; the result goes into
     * DeviceGate.
     */
    val cabinetDevicesUrl = "https://vpn-app.example".trimEnd('/') + "/cabinet.html#devices"

    /**
     * Wrapped because unregistering a callback that was never registered throws
     * IllegalArgumentException.
     */
    override fun onCleared() {
        runCatching { connectivityManager()?.unregisterNetworkCallback(networkCallback) }
    }

    /** Сброс данных сессии: серверы, ключи, профиль, устройства, тариф, сообщения. */
    fun resetState() {
        // Leaves settings, the switch history, selectedServer, hasToken, deviceGate, updateInfo
        // and builtinServer as they are; only session data and messages are cleared.
        _servers.value = emptyList()
        keys.value = null
        _devices.value = null
        _profile.value = null
        pricing.value = null
        _l2tpConn.value = null
        _errorMessage.value = null
        _statusMessage.value = null
        _refreshing.value = false
    }

    /**
     * Проверка обновлений: подключения не затрагивает. Если на сервере версия новее —
     * [updateInfo] заполняется.
     */
    fun checkUpdate(force: Boolean) {
        val ctx = getApplication<Application>()
        // Only unforced checks are throttled; a forced check always runs.
        if (!force) {
            val p = ctx.getSharedPreferences("jb_update", 0)
            val curVer = "1.6.61"
            // Skips when the stored version matches and the last check is under 43 200 000 ms old.
            // Example: a check 5 h earlier gives 18 000 000, so the method returns. This method
            // only reads the jb_update stamps; it does not write them.
            if (p.getString("last_check_ver", "") == curVer &&
                System.currentTimeMillis() - p.getLong("last_check_ms", 0L) < 12 * 3600_000L) return
        }
        // Only a forced check shows the "checking" text; a silent check leaves the previous status
        // until it finishes.
        if (force) _updateStatus.value = "Проверяю…"
        viewModelScope.launch {
            // A thrown exception becomes null here and falls into the "server did not answer"
            // branch. The check (UpdateCheck.checkWithStatus's body) blocks on its fetches, so it
            // runs on the IO dispatcher, and compares with the build's version.
            @Suppress("UNCHECKED_CAST")
            val remote = runCatching { withContext(Dispatchers.IO, CheckWithStatusContinuation(ctx, BuildConfig.VERSION_NAME, null)
                as suspend CoroutineScope.() -> UpdateCheck.Result) }.getOrNull()
            // Three outcomes: an update fills updateInfo; a result with ok but no update reports
            // the latest version; a null result or a failed check reports that the server did not
            // answer.
            val upd = remote?.update
            if (upd != null) { _updateInfo.value = upd; _updateStatus.value = "Доступна версия ${upd.versionName} — нажмите, чтобы скачать"; AppLog.info("ui", "доступна новая версия ${upd.versionName}") }
            else if (remote?.ok == true) _updateStatus.value = "Установлена последняя версия"
            else { _updateStatus.value = "Не удалось проверить: сервер обновлений не ответил"; AppLog.warn("ui", "проверка обновлений не дала ответа") }
        }
    }

    /** Диагностика: состояние туннеля и настройки одной строкой, внешний IP скрыт. */
    fun describeState(): String {
        // Reads snapshots of both flows once, so the text reflects a single moment.
        val s = vpnState.value
        val cfg = settings.value
        // A blank address becomes a dash, the two placeholder texts pass unchanged, and any real
        // exit IP becomes four asterisks.
        fun mask(ip: String?) = when { ip.isNullOrBlank() -> "—"; ip == "—" || ip == "неизвестен" -> ip; else -> "****" }
        return buildString {
            append("статус: ${s.status} · узел ${s.serverTitle ?: "—"} (${NetFormat.hideIp(s.serverHost)})\n")
            append("ядро: ${s.core ?: "—"} · трафик проверен: ${if (s.verified) "да" else "нет"} · попыток: ${s.attempts}\n")
            append("внешний IP: ${mask(s.exitIp)} · ошибка: ${s.error ?: "—"}\n")
            append("настройки: killSwitch=${cfg.killSwitch}, split=${cfg.splitTunnel}, ruApps=${cfg.openRuApps}, reconnect=${cfg.autoReconnect}, autoServer=${cfg.autoServer}")
        }
    }

    /** Текущий сервер: выбранный автопереключением, если конфигурация не менялась, иначе предпочтительный. */
    internal fun findCurrentServer(): ServerDto? {
        // Example: after switchNode picked node 7 at gen 3, this returns node 7's fresh entry
        // while gen is 3. Once the tunnel state's gen changes, or node 7 leaves the list, the
        // preferred server is used instead.
        val sel = selectedServer
        if (sel != null && switchConfigVersion == VpnStateHolder.mutableState.value.gen) {
            _servers.value.firstOrNull { s -> s.id == sel.id }?.let { return it }
        }
        val preferred = preferredServer.value ?: return null
        // Prefers the current list's copy of the preferred server and falls back to the flow's own
        // value.
        return _servers.value.firstOrNull { it.id == preferred.id } ?: preferred
    }

    /**
     * A successful rename reloads the whole cabinet rather than patching the one device.
     */
    fun renameDevice(name: String, deviceId: Long) {
        viewModelScope.launch {
            repository.renameDevice(deviceId, name)
                .onSuccess { refresh() }
                .onFailure { _errorMessage.value = describeError(it) }
        }
    }

    /** Сетевой сигнал: при смене типа активной сети (не чаще раза в 5 с) обновляем данные. */
    private fun onNetworkChanged() {
        // Classifies the active network by scanning all non-VPN networks that have internet
        // access; validated networks win over unvalidated ones.
        val cm = connectivityManager()
        var type = ""
        if (cm != null) {
            // A failing query leaves type empty, and an empty type never triggers a refresh.
            val networks = runCatching { cm.allNetworks }.getOrNull()
            if (networks != null) {
                var hadWifi = false; var hadCell = false; var hadEthernet = false
                var preferWifi = false; var preferCell = false; var preferEthernet = false
                for (network in networks) {
                    val caps = runCatching { cm.getNetworkCapabilities(network) }.getOrNull() ?: continue
                    // VPN-интерфейсы в учёт не берём
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue
                    if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) continue
                    val validated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) { hadWifi = true; if (validated) preferWifi = true }
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) { hadCell = true; if (validated) preferCell = true }
                    if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) { hadEthernet = true; if (validated) preferEthernet = true }
                }
                // Validated transports rank first, in the order ethernet, wifi, cell. Example:
                // validated wifi plus unvalidated ethernet gives "wifi"; if both are validated,
                // "eth" wins.
                type = when {
                    preferEthernet -> "eth"
                    preferWifi -> "wifi"
                    preferCell -> "cell"
                    hadEthernet -> "eth"
                    hadWifi -> "wifi"
                    hadCell -> "cell"
                    else -> ""
                }
            }
        }
        // реагируем только на реальную смену типа сети
        if (type.isNotEmpty() && type != networkType) {
            // Updated before the throttle check, so a change inside the window is recorded as the
            // current type.
            networkType = type
            val now = System.currentTimeMillis()
            if (now - networkChangedAt >= 5_000) {
                networkChangedAt = now
                // refresh is not suspending; launching it only defers the call, and refresh starts
                // its own coroutines.
                viewModelScope.launch { refresh() }
            }
        }
    }

    fun connectivityManager(): ConnectivityManager? =
        (getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)

    fun openDownloadPage(ctx: Context) {
        // With no update info, the fixed download page is opened.
        val url = updateInfo.value?.url ?: "https://vpn-app.example/download.html"
        runCatching {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the browser; failures such
            // as ActivityNotFoundException become a status message.
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { _statusMessage.value = "Не удалось открыть браузер" }
    }

    /** The login navigator's and the device jobs' name for [refresh]. */
    fun refreshData() = refresh()

    // The servers and profile screens' names for the flows above.
    val serverList get() = servers
    /**
     * These aliases return the same flow objects, so writes made through them reach the same
     * state.
     */
    val refreshingFlow get() = refreshing
    val errorMessageFlow get() = errorMessage
    val preferredServerFlow get() = preferredServer
    val profileFlow get() = profile
    val devicesFlow get() = devices
    val statusMessageFlow get() = statusMessage
    fun clearStatusMessage() { _statusMessage.value = null }

    // The profile screen's device actions, each launching its job.
    fun addDevice() { viewModelScope.launch { addDevice("") } }
    /**
     * The action object itself is the coroutine's block; the null argument is passed as it stands.
     */
    fun deleteDevice(d: DeviceInfo) { viewModelScope.launch(block = RemoveDeviceAction(this, d.id, null)) }
    fun resetPassword(d: DeviceInfo) { viewModelScope.launch(block = RotateDeviceAction(this, d.id, null)) }
    fun makeMain(d: DeviceInfo) { viewModelScope.launch { makePrimary(d.id) } }
    /**
     * Each mark is one markDeviceUsed call with an app tag; removeMark sends an empty tag.
     */
    fun runTimedStep(app: String, deviceId: Long) { viewModelScope.launch { markDeviceUsed(deviceId, app) } }
    fun markSolnoRex(d: DeviceInfo) = runTimedStep("solnorex", d.id)
    fun markOpenVpn(d: DeviceInfo) = runTimedStep("openvpn", d.id)
    fun removeMark(d: DeviceInfo) = runTimedStep("", d.id)
    /** Connect with the device's .ovpn: download, save, connect through OpenVPN. */
    fun reconnect(ctx: Context, d: DeviceInfo) { viewModelScope.launch { ConnectOvpnCoroutine(this@AppViewModel, d.id, ctx).invokeSuspend() } }
    /** Get the device's .ovpn: downloaded and saved by the repository's fetcher, then shared (IssueOvpnRoutine's share and messages). */
    fun getOvpn(ctx: Context, d: DeviceInfo) {
        viewModelScope.launch {
            // Only a caller that raised the flag clears it, so a refresh already running keeps its
            // flag until its own endRefreshing.
            val ownsFlag = !refreshing.value
            refreshing.value = true
            configRepository.downloadOvpnFile(d.id)
                .onSuccess {
                    // shareOvpn's result picks the message: true means a share sheet was offered,
                    // false means the file was only saved.
                    statusMessage.value = if (app.viewmodel.shareOvpn(ctx, it)) "Профиль ${it.filename} готов — выберите OpenVPN Connect"
                    else "Профиль сохранён: ${it.filename}"
                }
                .onFailure { statusMessage.value = describeError(it) }
            // endRefreshing also starts any refresh queued while the flag was set.
            if (ownsFlag) endRefreshing()
        }
    }

    /** The device's VLESS links, one a line, to the clipboard; with no active subscription it has none. */
    fun copySubscriptionLink(ctx: Context, d: DeviceInfo) {
        // Blank links are dropped. Example: two links with one blank copy a single line; all blank
        // shows "no subscription" instead.
        val links = d.vless.values.filter { it.isNotBlank() }.joinToString("\n")
        if (links.isNotEmpty()) app.vpn.ui.copyToClipboard(ctx, links) else _statusMessage.value = "Нет активной подписки"
    }

    /** Обновить данные кабинета: конфигурация, серверы, профиль, устройства, тариф. */
    fun refresh() {
        // Without an access token the call returns before anything else, and no refresh is queued
        // for later.
        val token = AppServices.secureStore.prefs.getString("access_token", null)
        if (token.isNullOrBlank()) return
        // While a refresh is already in progress the call is put off until it ends. Without a
        // token, no request is made at all.
        if (_refreshing.value) { refreshAgain = true; return }
        // Recorded at each accepted refresh; nothing in this class reads it.
        refreshStartedAt = System.currentTimeMillis()
        // Runs on IO separately from the config load; its failures are swallowed and never affect
        // the refresh.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { Attest.maybeSend(getApplication<Application>(), false, AppServices.appApi) }
        }
        viewModelScope.launch {
            _refreshing.value = true
            _errorMessage.value = null
            // A successful config fills every cabinet flow; a failed one falls through to the
            // server-list fallback below.
            val configResult = repository.loadConfig()
            configResult.onSuccess { config ->
                _servers.value = Maps.servers(config.servers).filter { !it.isBuiltin }
                _profile.value = Maps.profile(config, AppServices.secureStore.savedEmail())
                val info = config.devices
                // Devices from the config always replace the cached list; the separate devices
                // call runs only when the config has none and nothing is cached yet.
                if (info != null) {
                    _devices.value = info
                    keys.value = Maps.keys(info)
                } else if (_devices.value == null) {
                    repository.loadDevices()?.let { loaded ->
                        _devices.value = loaded
                        keys.value = Maps.keys(loaded)
                    }
                }
                pricing.value = config.pricing
                _l2tpConn.value = config.conn
                // The ping pass runs in its own coroutine, so endRefreshing does not wait for it.
                if (_servers.value.isNotEmpty()) viewModelScope.launch { pingServers() }
            }
            if (configResult.exceptionOrNull() != null) {
                // конфигурация не получена — берём хотя бы список серверов
                val listResult = repository.loadServers()
                listResult.onSuccess { list ->
                    _servers.value = list.filter { !it.isBuiltin }.sortedBy { it.ping }
                    viewModelScope.launch { pingServers() }
                }
                val error = listResult.exceptionOrNull()
                if (error != null) {
                    if (_devices.value == null) {
                        repository.loadDevices()?.let { loaded ->
                            _devices.value = loaded
                            keys.value = Maps.keys(loaded)
                        }
                    }
                    // A null code means the error is not an ApiException, such as a transport
                    // failure; an unknown code falls back to the exception text.
                    val code = (error as? ApiException)?.code
                    _errorMessage.value = when (code) {
                        "unauthorized" -> "Сессия истекла — войдите заново"
                        "no_subscription" -> "Нет активной подписки"
                        null -> error.message ?: "Не удалось связаться с сервером"
                        else -> error.message ?: "Ошибка сервера"
                    }
                }
            }
            // Reached after both success and fallback, so the flag is cleared and a queued refresh
            // starts.
            endRefreshing()
        }
    }

    /** Clears the refreshing flag; a refresh() asked for while it was set runs now. */
    internal fun endRefreshing() {
        // The queued flag is reset before refresh() is called, so this call consumes at most one
        // queued request.
        _refreshing.value = false
        if (refreshAgain) { refreshAgain = false; refresh() }
    }

    private suspend fun pingServers() {
        // coroutineScope suspends until every child launched by PingAllAction finishes, so
        // lastPingAt marks the end of the whole pass.
        kotlinx.coroutines.coroutineScope { PingAllAction(this@AppViewModel)(this) }
        lastPingAt = System.currentTimeMillis()
    }

    fun setProtocol(v: String) {
        viewModelScope.launch { settingsRepository.setProtocol(v) }
    }

    /** Пинг узла + (опц.) замер скорости скачивания и отдачи. */
    fun startSpeedTest(speed: Boolean) {
        // A second tap during a running test is ignored.
        if (_speedUi.value.running) return
        viewModelScope.launch {
            // A fresh SpeedUi drops the previous results and error before the new run.
            _speedUi.value = SpeedUi(running = true, phase = "Пинг…")
            try {
                // The bar is split: ping 0–0.3, download 0.3–0.72, upload 0.72–1.0. A ping-only
                // test uses the full bar. Example: after probe n=3, frac = 4/7 ≈ 0.571, shown as
                // 0.171 when speed is measured.
                val ping = speedTestPing { n ->
                    val frac = (n + 1) / 7f // after probe n of the seven
                    _speedUi.value = _speedUi.value.copy(progress = if (speed) frac * 0.3f else frac)
                }
                // Copies the average ping into the shared tunnel state for other screens.
                VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(
                    pingMs = ping.avg, lastPingAt = System.currentTimeMillis())
                AppLog.info("test", "пинг: min=${ping.min} avg=${ping.avg} max=${ping.max} джиттер=${ping.jitter} потери=${ping.lossPct}% (${ping.received}/${ping.sent})")
                _speedUi.value = _speedUi.value.copy(ping = ping)
                if (!speed) {
                    _speedUi.value = _speedUi.value.copy(running = false, phase = "", progress = -1f, finishedAt = System.currentTimeMillis())
                    return@launch
                }
                // With no ping replies, the speed phases are skipped and an error is shown
                // instead.
                if (ping.received == 0) {
                    _speedUi.value = _speedUi.value.copy(running = false, phase = "", progress = -1f, error = "канал не отвечает — скорость не измеряем", finishedAt = System.currentTimeMillis())
                    return@launch
                }

                _speedUi.value = _speedUi.value.copy(phase = "Скачивание…", progress = 0.3f)
                // Snapshot of the core's download counter, used to check it against the measured
                // download.
                val prevDown = vpnState.value.totalDown
                val down = speedTestDownload { bytes ->
                    val frac = (bytes / 8388608f).coerceAtMost(1f) // of the 8 MiB read at most
                    _speedUi.value = _speedUi.value.copy(progress = 0.3f + frac * 0.42f)
                }
                AppLog.info("test", "скачивание: ${SpeedTest.formatMbps(down)} Мбит/с")
                if (down > 0L) {
                    // сверяем замер со счётчиком трафика ядра
                    val grown = vpnState.value.totalDown - prevDown
                    // Below 100 000 bytes of counter growth only a warning is logged; the measured
                    // value is kept either way.
                    if (grown < 100_000L) {
                        AppLog.warn("test", "скачано ${SpeedTest.formatMbps(down)} Мбит/с, но счётчик ядра вырос на $grown Б — metrics /debug/vars не отдаёт трафик")
                    } else {
                        AppLog.info("test", "счётчик ядра вырос на $grown Б — статистика живая")
                    }
                }
                _speedUi.value = _speedUi.value.copy(phase = "Отдача…", progress = 0.72f, downBps = down)
                // An upload failure becomes 0, so the test still completes with its download
                // result.
                val up = try {
                    // The upload size is 1 MiB. Example: 524 288 bytes sent gives progress 0.72 +
                    // 0.14 = 0.86.
                    speedTestUpload(1048576) { bytes ->
                        val frac = bytes / 1048576f
                        _speedUi.value = _speedUi.value.copy(progress = 0.72f + frac * 0.28f)
                    }
                } catch (e: Throwable) {
                    AppLog.warn("test", "отдача не измерилась: ${e.javaClass.simpleName}: ${e.message}")
                    0L
                }
                if (up > 0L) AppLog.info("test", "отдача: ${SpeedTest.formatMbps(up)} Мбит/с")
                _speedUi.value = _speedUi.value.copy(running = false, phase = "", progress = -1f, upBps = up, finishedAt = System.currentTimeMillis())
            } catch (e: Throwable) {
                // Any other failure ends the test with running false and the message, or the class
                // name, as its error.
                AppLog.warn("test", "тест не удался: ${e.javaClass.simpleName}: ${e.message}")
                _speedUi.value = _speedUi.value.copy(running = false, phase = "", progress = -1f,
                    error = e.message ?: e.javaClass.simpleName, finishedAt = System.currentTimeMillis())
            }
        }
    }

    /**
     * Смена узла при обрыве туннеля: выбирает лучший по пингу ещё не опробованный узел,
     * запоминает его и переподключает туннель на нём.
     */
    internal fun switchNode(state: VpnUiState): Boolean {
        // живые невстроенные узлы; при наличии узлов с vless — только они
        val online = _servers.value.filter { !it.isBuiltin && it.online }
        // Nodes with a VLESS link are used when any exist; otherwise every online non-builtin node
        // is eligible.
        val realPool = online.filter { !it.vless.isNullOrBlank() }.ifEmpty { online }
        if (realPool.isEmpty()) {
            return false
        }
        val now = System.currentTimeMillis()
        val current = findCurrentServer()
        // The current node counts as tried, so the search below skips it.
        if (current != null) triedServerIds.add(current.id)
        // если все узлы уже опробованы — берём лучший по пингу и начинаем историю заново
        val target = realPool.filter { it.ping > 0 && it.id !in triedServerIds }.minByOrNull { it.ping }
            ?: realPool.firstOrNull { it.id !in triedServerIds }
            ?: (realPool.minByOrNull { it.ping } ?: return false).also {
                // Order of choice: the untried node with the lowest positive ping, then any
                // untried node, then the overall lowest ping with the history reset. Example: A 40
                // ms tried, B ping 0, C 90 ms gives C; with C also tried it gives B; with all
                // tried it gives A, and the tried set becomes {A}.
                triedServerIds.clear()
                triedServerIds.add(it.id)
            }
        // Returns false when the only choice is the current node, for example in a pool of one.
        if (current != null && target.id == current.id) return false
        if (current != null && target.id != current.id) switchAttempts = 0
        lastSwitchAt = now
        selectedServer = target
        // Ties the pick to the current generation so that findCurrentServer honours it only until
        // the tunnel state's gen changes.
        switchConfigVersion = VpnStateHolder.mutableState.value.gen
        if (state.killSwitchBlocked) killSwitchCount += 1

        AppLog.warn("ui", "обрыв туннеля → переключаюсь на «${target.title}» (${NetFormat.hostPort(target.ipAddress, target.port)})" + (if (state.killSwitchBlocked) " [Kill Switch, $killSwitchCount/6]" else ""))
        _statusMessage.value = "Обрыв — переключаюсь на ${target.title}"
        // The preferred and resume servers are saved asynchronously; the port defaults to 443, and
        // the link is the Hysteria one when it applies, else the VLESS one.
        viewModelScope.launch {
            settingsRepository.setPreferredServer(target.id)
            val nodeProtocol = target.protocol ?: settings.value.protocol
            settingsRepository.setResumeServer(target.ipAddress, target.port ?: 443, hysteriaLinkFor(target, nodeProtocol) ?: target.vless)
        }
        VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(targetTitle = target.title)
        val protocol = target.protocol ?: settings.value.protocol
        // Connects right away without waiting for the saves above; the protocol is the node's own
        // or, failing that, the one from settings.
        VpnController.connect(getApplication(), target, resolveProtocol(protocol), hysteriaLinkFor(target, protocol))
        return true
    }

    /**
     * Регистрирует устройство по android_id. При исчерпанном лимите устройств показывает
     * гейт со ссылкой в кабинет и возвращает false. При [reloadConfig] после регистрации
     * перечитывает конфигурацию.
     */
    suspend fun ensureDevice(reloadConfig: Boolean): Boolean {
        // A failing lookup becomes an empty string, and an empty or blank ID skips registration
        // and allows the connect.
        val androidId = runCatching {
            Settings.Secure.getString(getApplication<Application>().contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull() ?: ""
        if (androidId.isBlank()) return true
        val registration = repository.registerDevice(androidId)
        val error = registration.exceptionOrNull()
        if (error != null) {
            val code = (error as? ApiException)?.code
            // Only this code blocks connecting; the gate limit uses the loaded device list, or 0.
            if (code == "devices_limit_reached") {
                val limit = _devices.value?.limit?.takeIf { it > 0 } ?: 0
                _deviceGate.value = DeviceGate(limit, "devices_limit_reached", cabinetDevicesUrl)
                AppLog.warn("ui", "слот устройства не выдан: занято $limit из $limit")
                return false
            }
            AppLog.warn("ui", "учёт устройства не ответил ($code): ${error.message}")
            // Any other registration error is logged and treated as success, so connecting goes
            // ahead.
            return true
        }
        if (!reloadConfig) return true
        // The reload updates only servers and profile; a failed reload is logged and still returns
        // true.
        val configResult = repository.loadConfig()
        configResult.onSuccess { config ->
            _servers.value = Maps.servers(config.servers).filter { !it.isBuiltin }
            _profile.value = Maps.profile(config, AppServices.secureStore.savedEmail())
        }
        configResult.exceptionOrNull()?.let {
            AppLog.warn("ui", "не удалось обновить ключ слота: ${it.message}")
        }
        return true
    }

    /** Нажатие на щит: подключение к выбранному серверу либо отключение/отмена подключения. */
    fun onShieldTap(context: Context) {
        // Not connected and not connecting means connect; either of the other states means
        // disconnect or cancel.
        val state = vpnState.value
        if (!state.isConnected && state.status != ConnectionPhase.CONNECTING) {
            // без серверов — узел из строки «remote» сохранённого .ovpn
            val found = preferredServer.value ?: _servers.value.firstOrNull() ?: run {
                val text = AppServices.secureStore.ovpnConfig()?.takeIf { it.isNotBlank() } ?: return@run null
                val match = Regex("(?m)^\\s*remote\\s+(\\S+)\\s+(\\d+)").find(text) ?: return@run null
                val host = match.groupValues[1]
                val port = match.groupValues[2].toIntOrNull() ?: return@run null
                // The server built from the file has id 0, kind and protocol openvpn, and is
                // marked online.
                ServerDto(
                    id = 0L, country = "OpenVPN", city = "файл .ovpn", ipAddress = host, port = port,
                    kind = "openvpn", protocol = "openvpn", online = true,
                )
            }
            if (found == null) {
                _errorMessage.value = "Нет доступных серверов"
                return
            }
            var server: ServerDto = found
            // A builtin server is published to builtinServer for the screen instead of being
            // connected here.
            if (server.isBuiltin) {
                _builtinServer.value = server
                return
            }
            viewModelScope.launch {
                // Stops when the device limit is reached. Otherwise the server is looked up again
                // by id, because ensureDevice(true) may have reloaded the list.
                if (!ensureDevice(true)) return@launch
                server = _servers.value.firstOrNull { it.id == server.id } ?: server
                val protocol = server.protocol ?: settings.value.protocol
                VpnController.connect(getApplication(), server, resolveProtocol(protocol), hysteriaLinkFor(server, protocol))
            }
            return
        }
        // The log tells a disconnect from a cancelled connect, with the attempt count.
        AppLog.info("ui", if (state.isConnected) "отключение по нажатию на щит" else "отмена подключения по нажатию на щит (попыток: ${state.attempts})")
        _statusMessage.value = null
        VpnController.disconnect(context)
    }

  /**
   * Holds pure helpers: any protocol other than openvpn, including null and hysteria, maps to
   * vless-reality; the Hysteria link is returned only for the hysteria protocol when the server
   * publishes a non-blank one.
   */
  companion object {
    /** Маппинг протокол → тип профиля для подключения. */
    internal fun resolveProtocol(protocol: String?): String = when (protocol) {
        "openvpn" -> "openvpn"
        else -> "vless-reality"
    }

    /** Hysteria-ссылка, если выбран hysteria-протокол и она опубликована. */
    internal fun hysteriaLinkFor(server: ServerDto, protocol: String?): String? =
        if (protocol == "hysteria" && !server.hysteria.isNullOrBlank()) server.hysteria else null
  }

    /** Hysteria-ссылка для протокола из настроек. */
    internal fun hysteriaLinkForDefault(server: ServerDto): String? =
        hysteriaLinkFor(server, settings.value.protocol)

    /** Человекочитаемое сообщение по коду ошибки API, иначе текст исключения. */
    internal fun describeError(e: Throwable): String {
        // Known API codes map to fixed texts; any other or missing code falls back to the
        // exception message, or "Ошибка" when it has none.
        when ((e as? ApiException)?.code) {
            "ovpn_error" -> return "Не удалось получить .ovpn"
            "no_subscription" -> return "Оформите подписку, чтобы добавить устройство"
            "unauthorized" -> return "Сессия истекла — войдите заново"
            "ovpn_unavailable" -> return "Не удалось получить .ovpn"
            "device_not_found" -> return "Устройство не найдено"
            "no_credentials" -> return "Для устройства нет данных — обратитесь в поддержку"
            "not_configured" -> return "Выдача .ovpn ещё не настроена на сервере"
            "devices_limit_reached" -> return "Достигнут лимит устройств по тарифу"
        }
        return e.message ?: "Ошибка"
    }

    // ===== Home screen (HomeScreenKt's names) =====
    /** The shield's toggle (connect, or disconnect/cancel). */
    fun toggleConnection(context: Context) = onShieldTap(context)

    /**
     * Clears only the offer; updateStatus keeps its last text.
     */
    fun dismissUpdate() { _updateInfo.value = null }
}
