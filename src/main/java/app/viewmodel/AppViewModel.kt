/*
 * Holds the VPN screen's state as read-only StateFlows over private MutableStateFlows, and runs
 * the actions the UI triggers. On creation it records whether a saved .ovpn exists and starts
 * refresh(). It also watches the tunnel state, and when Kill Switch blocks traffic with
 * auto-server on, it calls switchNode. refresh() fills servers, profile, keys, device info,
 * pricing and connection data from one repository result, and falls back to a bare server list.
 * toggle() either stops the tunnel, or picks a node, saves its endpoint, checks the device slot
 * through registerDevice() and starts the service; startSpeedTest() drives SpeedTest in phases and
 * publishes progress through speedUi.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.prefs.AppSettings
import app.data.prefs.PrefsStore
import app.probe.SpeedTest
import app.support.AppServices
import app.support.DiagnosticLog
import app.vpn.ConnectionStatus
import app.vpn.VpnServiceController
import app.vpn.VpnState
import app.vpn.VpnUiState
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.DevicesInfo
import com.solnorex.app.data.model.KeysDto
import com.solnorex.app.data.model.L2tpConn
import com.solnorex.app.data.model.Maps
import com.solnorex.app.data.model.Pricing
import com.solnorex.app.data.model.ProfileDto
import com.solnorex.app.data.model.ServerDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Every coroutine launched here runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
class AppViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Both stores are fetched from AppServices when the ViewModel is built, so AppServices must be
     * ready before then. This one persists settings, the selected server and the last endpoint.
     */
    private val tunnelRepository: PrefsStore = AppServices.requirePrefsStore()
    /**
     * This is the network side used here for config, server lists, pings, device registration and
     * device marking.
     */
    private val settingsRepository = AppServices.requireVpnRepository()

    /** Состояние туннеля. */
    val vpnStatus: StateFlow<VpnUiState> = VpnState.uiState

    /**
     * Shared eagerly so that .value is usable at once in synchronous code such as switchNode,
     * toggle and buildStatusText; until the store emits, it holds the defaults of AppSettings().
     */
    val settingsFlow: StateFlow<AppSettings> = tunnelRepository.settings
        .stateIn(viewModelScope, SharingStarted.Eagerly, AppSettings())

    /**
     * Written only by refresh, which drops builtin servers on both its success and fallback paths.
     */
    private val mutableServers = MutableStateFlow<List<ServerDto>>(emptyList())
    val servers: StateFlow<List<ServerDto>> = mutableServers.asStateFlow()

    /**
     * True while a refresh coroutine runs; set back to false after whichever refresh branch ran.
     */
    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    /**
     * Cleared at the start of each refresh; set by refresh when both requests fail, and by toggle
     * when no node can be found.
     */
    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    /**
     * startSpeedTest copies the current value at every step, so fields set in earlier phases, such
     * as ping and downBps, survive the later updates.
     */
    private val mutableSpeedUi = MutableStateFlow(SpeedUi())
    val speedUi: StateFlow<SpeedUi> = mutableSpeedUi.asStateFlow()

    private val mutableKeys = MutableStateFlow<KeysDto?>(null)

    private val mutableProfile = MutableStateFlow<ProfileDto?>(null)
    val profile: StateFlow<ProfileDto?> = mutableProfile.asStateFlow()

    private val mutableDevicesInfo = MutableStateFlow<DevicesInfo?>(null)
    val devicesInfo: StateFlow<DevicesInfo?> = mutableDevicesInfo.asStateFlow()

    private val mutablePricing = MutableStateFlow<Pricing?>(null)

    private val mutableStatusMessage = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = mutableStatusMessage.asStateFlow()

    /**
     * Set only by registerDevice on devices_limit_reached; nothing in this class clears it.
     */
    private val mutableDeviceGate = MutableStateFlow<DeviceGate?>(null)
    /** Диалог слота устройства (лимит, кабинет). */
    val deviceGate: StateFlow<DeviceGate?> = mutableDeviceGate.asStateFlow()

    /** L2TP-параметры из конфига. */
    private val mutableConnection = MutableStateFlow<L2tpConn?>(null)
    /**
     * Taken from cfg.conn on a successful refresh; the fallback path leaves the previous value in
     * place.
     */
    val connection: StateFlow<L2tpConn?> = mutableConnection.asStateFlow()

    /** Нажатый builtin-узел в списке — ждёт решения в UI. */
    private val mutableBuiltinNode = MutableStateFlow<ServerDto?>(null)
    /**
     * Set by toggle when the chosen node is builtin; toggle then returns without connecting.
     */
    val builtinNode: StateFlow<ServerDto?> = mutableBuiltinNode.asStateFlow()

    /** Состояние выбора выхода для builtin-узла. */
    private val mutableUserSettings = MutableStateFlow(L2tpExitState())
    val userSettings: StateFlow<L2tpExitState> = mutableUserSettings.asStateFlow()

    /** Сохранён ли пользовательский .ovpn. */
    private val mutableHasOvpn = MutableStateFlow(false)
    /**
     * Computed once in init from the secure store; a null or blank .ovpn counts as absent.
     */
    val hasOvpn: StateFlow<Boolean> = mutableHasOvpn.asStateFlow()

    /** Выбранный в настройках узел, иначе первый не-builtin, иначе первый в списке. */
    val selectedServer: StateFlow<ServerDto?> = combine(
        mutableServers,
        settingsFlow,
    ) { list, settings ->
        settings.selectedServerId?.let { id -> list.firstOrNull { it.id == id } }
            ?: list.firstOrNull { !it.isBuiltin }
            ?: list.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Time of the last switch made by switchNode.
     */
    private var lastSwitchAt = 0L
    /**
     * Ids already used by switchNode in the current round, in insertion order; cleared when every
     * pool node has been tried.
     */
    private val triedServerIds = LinkedHashSet<Long>()
    private var serverChangeCount = 0
    /**
     * Only ever incremented, in switchNode, and shown in its log line.
     */
    private var killSwitchCount = 0
    /**
     * Emptied by toggle before each manual connect.
     */
    private val pendingServerIds = LinkedHashSet<Long>()
    private var reconnectAttempts = 0
    private var maxReconnects = 0
    private var lastCheckAt = 0L

    init {
        mutableHasOvpn.value = !AppServices.requireSecureStore().ovpn().isNullOrBlank()
        // The collector below may receive a Kill Switch state before refresh has filled the server
        // list; switchNode then finds an empty pool and returns false.
        refresh()
        viewModelScope.launch {
            // Наблюдение за туннелем: при блокировке Kill Switch и автовыборе — переход на другой узел.
            vpnStatus.collect { state ->
                if (state.killSwitchBlocked && settingsFlow.value.autoServer) switchNode(state)
            }
        }
    }

    /** Ошибки API → понятный пользователю текст. */
    private fun errorMessage(e: Throwable): String {
        // A non-ApiException yields a null code and falls to else, which shows the exception
        // message or a generic text; ovpn_error and ovpn_unavailable share one text.
        return when ((e as? ApiException)?.code) {
            "ovpn_error" -> "Не удалось получить .ovpn"
            "no_subscription" -> "Оформите подписку, чтобы добавить устройство"
            "unauthorized" -> "Сессия истекла — войдите заново"
            "ovpn_unavailable" -> "Не удалось получить .ovpn"
            "device_not_found" -> "Устройство не найдено"
            "no_credentials" -> "Для устройства нет данных — обратитесь в поддержку"
            "not_configured" -> "Выдача .ovpn ещё не настроена на сервере"
            "devices_limit_reached" -> "Достигнут лимит устройств по тарифу"
            else -> e.message ?: "Ошибка"
        }
    }

    /** Учёт устройства на сервере. false — слот не выдан (лимит устройств);
     *  если android_id не читается — не блокируем. */
    private suspend fun registerDevice(): Boolean {
        // Any failure reading ANDROID_ID, or a null result, becomes an empty string.
        val androidId = runCatching {
            Settings.Secure.getString(getApplication<Application>().contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull().orEmpty()
        // With no readable id there is nothing to register, so connecting is allowed.
        if (androidId.isBlank()) return true
        // Only the failure code matters; the success value is ignored. The return inside the fold
        // lambdas leaves registerDevice itself, which works because fold is inline.
        settingsRepository.fetchConfig(androidId).fold({ return true }, { thr ->
            val code = (thr as? ApiException)?.code
            return when (code) {
                "devices_limit_reached" -> {
                    // The limit comes from the device info of the last successful refresh; a
                    // missing or non-positive limit becomes 0.
                    val limit = mutableDevicesInfo.value?.limit?.takeIf { it > 0 } ?: 0
                    mutableDeviceGate.value = DeviceGate(
                        limit = limit,
                        reason = "devices_limit_reached",
                        cabinetUrl = cabinetUrl,
                    )
                    DiagnosticLog.logWarning("ui", "слот устройства не выдан: занято $limit из $limit")
                    // false makes toggle stop before starting the transport.
                    false
                }
                // иное — только диагностика, VPN всё равно поднимаем.
                else -> {
                    DiagnosticLog.logWarning("ui", "учёт устройства не ответил ($code): ${thr.message}")
                    // Any other failure, including a null code, is only logged and does not block
                    // connecting.
                    true
                }
            }
        })
    }

    /** Текстовый снимок состояния туннеля и настроек для диагностики; внешний IP скрыт. */
    fun buildStatusText(): String {
        // Reads the current values once; it does not wait for refresh or for a tunnel update.
        val s = vpnStatus.value
        val cfg = settingsFlow.value
        return buildString {
            append("статус: ").append(s.status)
            append(" · узел ").append(s.serverTitle ?: "—").append(" (").append(s.serverIp ?: "—").append(")")
            append("\nядро: ").append(s.coreVersion ?: "—")
            append(" · трафик проверен: ").append(if (s.verified) "да" else "нет")
            append(" · попыток: ").append(s.attempts)
            // A null or blank exit IP prints a dash, the placeholder texts "—" and "неизвестен"
            // print as they are, and any other value, such as a real address, prints as four
            // asterisks.
            append("\nвнешний IP: ").append(s.exitIp?.takeIf { it.isNotBlank() }?.let { if (it != "—" && it != "неизвестен") "****" else it } ?: "—")
            append(" · ошибка: ").append(s.error ?: "—")
            append("\nнастройки: killSwitch=").append(cfg.killSwitch)
            append(", split=").append(cfg.splitTunnelEnabled)
            append(", ruApps=").append(cfg.openRuApps)
            append(", reconnect=").append(cfg.autoReconnect)
            append(", autoServer=").append(cfg.autoServer)
        }
    }

    /**
     * Recomputed on every read; trimEnd removes all trailing slashes from API_BASE, so exactly one
     * slash precedes cabinet.html.
     */
    val cabinetUrl: String
        get() = "${BuildConfig.API_BASE.trimEnd('/')}/cabinet.html#devices"

    fun refresh() {
        // Each call launches its own coroutine and overlapping calls are not prevented, so
        // whichever finishes last writes the flows.
        viewModelScope.launch {
            mutableRefreshing.value = true
            mutableError.value = null
            // The success value is the full config; every field below is taken from it in one
            // pass, and builtin servers are dropped.
            settingsRepository.disconnect().onSuccess { cfg ->
                mutableServers.value = Maps.servers(cfg.servers).filter { !it.isBuiltin }
                mutableProfile.value = Maps.profile(cfg, AppServices.requireSecureStore().deviceKey())
                mutableKeys.value = Maps.keys(cfg.devices)
                mutableDevicesInfo.value = cfg.devices
                mutablePricing.value = cfg.pricing
                mutableConnection.value = cfg.conn
                // Pinging runs in its own coroutine, so refreshing turns false without waiting for
                // it.
                if (mutableServers.value.isNotEmpty()) {
                    viewModelScope.launch {
                        settingsRepository.pingAllServers()
                    }
                }
            }.onFailure { firstErr ->
                // конфиг не получен — пробуем хотя бы список серверов
                settingsRepository.refreshServers()
                    .onSuccess { list ->
                        mutableServers.value = list.filter { !it.isBuiltin }.sortedBy { it.ping.takeIf { p -> p > 0 } ?: Int.MAX_VALUE }
                        // The list above is ordered by ping, with unknown (zero or negative) pings
                        // last; pings 0, 80, 40 become 40, 80, 0. Profile, keys and the other
                        // fields keep their old values on this path.
                        viewModelScope.launch {
                            settingsRepository.pingAllServers()
                        }
                    }
                    .onFailure {
                        // The text shown comes from the config failure, not from the server-list
                        // failure.
                        val code = (firstErr as? ApiException)?.code
                        mutableError.value = when {
                            code == "unauthorized" -> "Сессия истекла — войдите заново"
                            code == "no_subscription" -> "Нет активной подписки"
                            // code is null when the error is not an ApiException, so a
                            // connection-style message is used.
                            code == null -> firstErr.message ?: "Не удалось связаться с сервером"
                            else -> firstErr.message ?: "Ошибка сервера"
                        }
                    }
            }
            // Reached after whichever branch ran.
            mutableRefreshing.value = false
        }
    }

    fun saveProtocol(v: String) {
        // Persisted asynchronously; settingsFlow reflects the new protocol only after the store
        // emits, so a connect started immediately may still read the old value.
        viewModelScope.launch { tunnelRepository.updateSettings { it.copy(protocol = v) } }
    }

    /** Тест скорости: пинг, затем (если runDownload) скачивание и отдача. */
    fun startSpeedTest(runDownload: Boolean) {
        // Prevents overlapping runs; running stays true until one of the terminal updates below.
        if (mutableSpeedUi.value.running) return
        viewModelScope.launch {
            mutableSpeedUi.value = SpeedUi(running = true, phase = "Пинг…")
            try {
                // When download follows, ping progress is scaled into 0..0.3 of the bar, so
                // halfway through ping shows 0.15; ping-only runs use the full 0..1.
                val ping = SpeedTest.ping { progress ->
                    mutableSpeedUi.value = mutableSpeedUi.value.copy(progress = if (runDownload) progress * 0.3f else progress)
                }
                // The average ping is also written into the shared VpnState, next to the probe
                // time.
                VpnState.update { it.copy(lastPingMs = ping.avgMs, lastProbeAt = System.currentTimeMillis()) }
                DiagnosticLog.logInfo(
                    "test",
                    "пинг: min=${ping.minMs} avg=${ping.avgMs} max=${ping.maxMs} джиттер=${ping.jitterMs} потери=${ping.lossPct}% (${ping.received}/${ping.sent})",
                )
                mutableSpeedUi.value = mutableSpeedUi.value.copy(ping = ping)
                if (!runDownload) {
                    mutableSpeedUi.value = mutableSpeedUi.value.copy(
                        running = false, phase = "", progress = -1f, finishedAt = System.currentTimeMillis(),
                    )
                    // A ping-only run ends here with the ping stats kept and no speeds.
                    return@launch
                }
                // Zero replies means the channel does not respond, so download and upload are
                // skipped and an error is shown instead.
                if (ping.received == 0) {
                    mutableSpeedUi.value = mutableSpeedUi.value.copy(
                        running = false, phase = "", progress = -1f, finishedAt = System.currentTimeMillis(),
                        error = "канал не отвечает — скорость не измеряем",
                    )
                    return@launch
                }
                // The bar starts at the fixed 0.3 mark here; download and upload callbacks then
                // write SpeedTest's progress directly, without scaling.
                mutableSpeedUi.value = mutableSpeedUi.value.copy(phase = "Скачивание…", progress = 0.3f)
                val down = SpeedTest.download { progress ->
                    mutableSpeedUi.value = mutableSpeedUi.value.copy(progress = progress)
                }
                DiagnosticLog.logInfo("test", "скачивание: ${SpeedTest.formatMbps(down)} Мбит/с")
                mutableSpeedUi.value = mutableSpeedUi.value.copy(phase = "Отдача…", progress = 0.72f, downBps = down)
                // An upload failure is not fatal: it is logged, upBps becomes 0, and the download
                // result is kept.
                val up = runCatching {
                    SpeedTest.upload(3_145_728) { progress ->
                        mutableSpeedUi.value = mutableSpeedUi.value.copy(progress = progress)
                    }
                }.getOrElse { e ->
                    DiagnosticLog.logWarning("test", "отдача не измерилась: ${e::class.java.simpleName}: ${e.message}")
                    0L
                }
                // Zero means nothing was measured, so no result is logged.
                if (up > 0) DiagnosticLog.logInfo("test", "отдача: ${SpeedTest.formatMbps(up)} Мбит/с")
                mutableSpeedUi.value = mutableSpeedUi.value.copy(
                    running = false, phase = "", progress = -1f, upBps = up, finishedAt = System.currentTimeMillis(),
                )
            } catch (e: Throwable) {
                // Any other throwable from ping or download ends the run with its message, keeping
                // the fields set so far.
                DiagnosticLog.logWarning("test", "тест не удался: ${e::class.java.simpleName}: ${e.message}")
                mutableSpeedUi.value = mutableSpeedUi.value.copy(
                    running = false, phase = "", progress = -1f,
                    error = e.message ?: e::class.java.simpleName,
                    finishedAt = System.currentTimeMillis(),
                )
            }
        }
    }

    fun markDeviceUsed(androidId: String, keyId: Long) {
        viewModelScope.launch {
            // A failure surfaces as statusMessage text through errorMessage; success changes
            // nothing here.
            settingsRepository.markDeviceUsed(androidId, keyId)
                .onFailure { mutableStatusMessage.value = errorMessage(it) }
        }
    }

    /** Переключение на другой узел при обрыве туннеля. false — переключаться некуда. */
    fun switchNode(state: VpnUiState): Boolean {
        // The pool holds online non-builtin servers and prefers those with a vless link; if none
        // has one, all online servers are used.
        val pool = mutableServers.value
            .filter { !it.isBuiltin && it.online }
            .let { online -> online.filter { v -> !v.vless.isNullOrBlank() }.ifEmpty { online } }
        if (pool.isEmpty()) return false

        val now = System.currentTimeMillis()

        // Тек. узел — в «пробованные», чтобы не вернуть его же при следующем
        // обрыве. Если все пробованы — сбрасываем и начинаем заново (круг).
        val current = selectedServer.value
        // The current node is marked as tried before choosing, so it can only come back after the
        // set is reset.
        current?.let { triedServerIds += it.id }
        // The choice is the lowest positive ping among untried nodes, else the first untried node
        // in list order, else the set is reset and the lowest-ping node overall starts a new
        // round. Example: pool A(50), B(0), C(30), with A current and C already tried, gives B.
        val pick = pool
            .filter { it.ping > 0 && it.id !in triedServerIds }
            .minByOrNull { it.ping }
            ?: pool.firstOrNull { it.id !in triedServerIds }
            ?: (pool.minByOrNull { it.ping } ?: return false).also {
                triedServerIds.clear()
                triedServerIds += it.id
            }
        // After a reset, the lowest-ping node may be the current one; then nothing switches and
        // false is returned.
        if (current != null && pick.id == current.id) return false

        if (current != null && pick.id != current.id) serverChangeCount = 0
        lastSwitchAt = now
        if (state.killSwitchBlocked) killSwitchCount++
        val ksLabel = if (state.killSwitchBlocked) " [Kill Switch, $killSwitchCount/6]" else ""
        DiagnosticLog.logWarning("ui", "обрыв туннеля → переключаюсь на «${pick.title}» (${pick.ipAddress}:${pick.port})$ksLabel")
        mutableStatusMessage.value = "Обрыв — переключаюсь на ${pick.title}"
        val switchPick = pick
        // Persisting the choice runs in the background; connect below is called without waiting
        // for it.
        viewModelScope.launch {
            tunnelRepository.selectServer(switchPick.id)
            tunnelRepository.saveLastEndpoint(switchPick.ipAddress, switchPick.port ?: 443, switchPick.vless)
        }
        VpnState.update { it.copy(failoverTo = pick.title) }
        // The protocol is the server's own one, else the saved setting; only exactly "openvpn"
        // maps to openvpn, and any other value maps to vless-reality.
        VpnServiceController.connect(
            getApplication(),
            pick,
            if ((pick.protocol ?: settingsFlow.value.protocol) == "openvpn") "openvpn" else "vless-reality",
            null,
        )
        return true
    }

    /** Тап по щиту: подключение к выбранному узлу либо отключение / отмена подключения. */
    fun toggle(context: Context) {
        val state = VpnState.uiState.value
        // Connected or connecting means the tap stops the tunnel and clears the status message.
        if (state.isConnected || state.status == ConnectionStatus.CONNECTING) {
            val msg = if (state.isConnected) "отключение по нажатию на щит" else "отмена подключения по нажатию на щит (попыток: ${state.attempts})"
            DiagnosticLog.logInfo("ui", msg)
            mutableStatusMessage.value = null
            VpnServiceController.disconnect(context)
            return
        }
        // Без серверов — узел из строки remote сохранённого .ovpn.
        val node = selectedServer.value ?: mutableServers.value.firstOrNull() ?: run {
            val cfg = AppServices.requireSecureStore().ovpn().takeIf { !it.isNullOrBlank() }
            // The multiline regex takes the first line of the form remote HOST PORT, so "remote
            // HOST 1194" gives host HOST and port 1194.
            val re = cfg?.let { Regex("(?m)^\\s*remote\\s+(\\S+)\\s+(\\d+)").find(it) }
            // A port that does not parse as Int leaves the node null.
            val port = re?.groupValues?.get(2)?.toIntOrNull()
            if (re != null && port != null) {
                // The node built from the file has id 0, is marked online and always uses the
                // openvpn protocol.
                ServerDto(
                    id = 0,
                    countryCode = "OpenVPN",
                    city = "файл .ovpn",
                    ipAddress = re.groupValues[1],
                    port = port,
                    type = "openvpn",
                    protocol = "openvpn",
                    online = true,
                )
            } else {
                null
            }
        }
        if (node == null) {
            mutableError.value = "Нет доступных серверов"
            return
        }
        // Builtin-узел: решение принимает UI.
        if (node.isBuiltin) {
            // The UI decides what to do with builtin nodes; nothing is connected here.
            mutableBuiltinNode.value = node
            return
        }
        viewModelScope.launch {
            // The endpoint is saved before the device check, so it is stored even when the limit
            // blocks connecting.
            tunnelRepository.saveLastEndpoint(node.ipAddress, node.port ?: 443, node.vless)
            // Лимит устройств: показан диалог слота, транспорт не поднимаем.
            if (!registerDevice()) {
                mutableStatusMessage.value = "Лимит устройств исчерпан — освободите слот в кабинете"
                return@launch
            }
            pendingServerIds.clear()
            val protocol = if ((node.protocol ?: settingsFlow.value.protocol) == "openvpn") "openvpn" else "vless-reality"
            // Here connectDefault gets the tapped context, while switchNode calls connect with the
            // application.
            VpnServiceController.connectDefault(context, node, protocol)
        }
    }

    /** Слот устройства: лимит и ссылка в кабинет.
     *  Выдаётся, когда бек вернул devices_limit_reached. */
    data class DeviceGate(
        val limit: Int,
        val reason: String,
        val cabinetUrl: String,
    )

    /** UI-состояние теста скорости. */
    data class SpeedUi(
        val running: Boolean = false,
        val phase: String = "", // «Пинг…» / «Скачивание…» / «Отдача…»
        val progress: Float = -1f, // 0..1, -1 = неизвестно
        val ping: SpeedTest.PingStats? = null,
        val downBps: Long = 0,
        val upBps: Long = 0,
        val error: String? = null,
        val finishedAt: Long = 0L,
        // результат проверки соединения
        val checking: Boolean = false,
        val checkOk: Boolean? = null,
        val checkExitIp: String? = null,
        val checkMs: Long = 0L,
        val checkDetail: String = "",
    )
}
