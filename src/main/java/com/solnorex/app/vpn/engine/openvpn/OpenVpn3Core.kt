package com.solnorex.app.vpn.engine.openvpn

import android.os.Build
import android.util.Log

import net.openvpn.ovpn3.ClientAPI_Config
import net.openvpn.ovpn3.ClientAPI_Event
import net.openvpn.ovpn3.ClientAPI_ExternalPKICertRequest
import net.openvpn.ovpn3.ClientAPI_ExternalPKISignRequest
import net.openvpn.ovpn3.ClientAPI_LogInfo
import net.openvpn.ovpn3.ClientAPI_OpenVPNClient
import net.openvpn.ovpn3.ClientAPI_ProvideCreds
import net.openvpn.ovpn3.ClientAPI_StringVec

/**
 * OpenVPN — на ядре OpenVPN 3 (нативная библиотека `libovpn3.so`).
 *
 * Гейт: [available] = «нативная библиотека `libovpn3.so` реально загрузилась
 * (`System.loadLibrary("ovpn3")` не упал)». Иначе отказ с причиной.
 *
 * TUN: обёртка не создаёт интерфейс сама — она собирает параметры TUN из
 * `tun_builder_*`-вызовов ядра и делегирует установку через [TunFactory].
 *
 * Ядру нужен периодический `clock_tick` — он крутится в отдельном потоке.
 */
object OpenVpn3Core {

    private const val TAG = "SolnoRex"
    private const val LIB_NAME = "ovpn3"
    private const val TICK_MS = 200L

    @Volatile private var loaded = false
    @Volatile private var loadError: String? = null

    @Volatile private var client: Client? = null
    private var runner: Thread? = null
    private var ticker: Thread? = null

    /** Признаки клиентского сертификата в профиле (инлайн-блок или ссылка на файл). */
    private val PROFILE_HAS_CERT =
        Regex("(?mi)^\\s*(<\\s*(cert|key|pkcs12)\\s*>|(cert|key|pkcs12)\\s+\\S+)")

    /** Загрузка нативной библиотеки — один раз, лениво; при ошибке причина
     *  остаётся в [loadError], а следующий вызов пробует загрузить снова. */
    private fun ensureLoaded() {
        // This is double-checked locking. The volatile flag lets later calls skip the lock once
        // the library is loaded.
        if (loaded) return
        synchronized(this) {
            if (loaded) return
            try {
                System.loadLibrary(LIB_NAME)
                loaded = true
                loadError = null
                Log.i(TAG, "OpenVPN3 core: lib$LIB_NAME.so загружен")
            } catch (t: Throwable) {
                // A failure is not cached as final, so every later available() call tries
                // loadLibrary again.
                loadError = "${t.javaClass.simpleName}: ${t.message ?: "нет данных"}"
                Log.e(TAG, "OpenVPN3 core недоступен: $loadError")
            }
        }
    }

    fun available(): Boolean {
        ensureLoaded()
        return loaded
    }

    @Volatile var isRunning: Boolean = false
        private set

    @Volatile var lastError: String? = null
        private set

    @Volatile private var connecting = false

    /** Имя последнего события ядра ([ClientAPI_Event]). */
    @Volatile var lastEvent: String? = null
        private set

    /** Логин и пароль из блока `<auth-user-pass>` профиля; null, если блока нет
     *  или одно из значений пустое. */
    fun credentialsFrom(profile: String): Pair<String, String>? {
        // Only the first block is used. The user name and password must each sit on their own
        // line, and neither may contain '<'.
        val match = Regex(
            "<auth-user-pass>\\s*([^\\r\\n<]+)\\s*[\\r\\n]+\\s*([^\\r\\n<]+)\\s*</auth-user-pass>",
            RegexOption.IGNORE_CASE
        ).find(profile) ?: return null
        val user = match.groupValues[1].trim()
        val pass = match.groupValues[2].trim()
        return if (user.isNotEmpty() && pass.isNotEmpty()) Pair(user, pass) else null
    }

    /** `хост:порт` из первой строки `remote` профиля, или null. */
    fun profileRemote(profile: String): String? {
        val line = profile.lineSequence()
            .map { it.trim() }
            .firstOrNull { it.startsWith("remote ", ignoreCase = true) }
            ?: return null
        // The line is split on spaces and tabs. For example, "remote host 1194 udp" gives
        // "host:1194". Only the first remote line is read, so null is returned if that line has
        // fewer than three tokens.
        return line.split(' ', '\t')
            .filter { !it.isBlank() }
            .takeIf { it.size >= 3 }
            ?.let { "${it[1]}:${it[2]}" }
    }

    /** Поднимает VPN через ядро OpenVPN 3. Возвращает false (с причиной в [lastError]),
     *  если ядро недоступно или профиль не принят. Параметры TUN ядро передаёт
     *  через `tun_builder_*`, сам интерфейс создаёт [TunFactory].
     *
     *  [onLog] — поток строк для монитора лога сессии: события ядра, его
     *  собственный лог и согласованные параметры TUN. */
    fun start(profile: String, tunFactory: TunFactory,
              protectFd: (Int) -> Boolean,
              onLog: (String) -> Unit): Boolean {
        if (!available()) {
            lastError = "ядро OpenVPN3 недоступно (${loadError ?: "библиотека не найдена"})"
            return false
        }
        // Any earlier session is torn down first, so its client is deleted and its threads are
        // released before this one reuses the same fields.
        stop()
        lastError = null
        lastEvent = null
        connecting = true

        val c = Client(tunFactory, protectFd = protectFd,
            onLog = onLog, onEvent = { name -> lastEvent = name })
        val cfg = ClientAPI_Config().apply {
            setContent(profile)
            setEnableLegacyAlgorithms(true)
            setCompressionMode("asym")
            setTunPersist(true)
            setInfo(true)
            setAllowLocalLanAccess(false)
            setRetryOnAuthFailed(true)
            setSynchronousDnsLookup(true)
            setGoogleDnsFallback(false)
            // The core's clock tick period matches the ticker thread's sleep of 200 ms.
            setClockTickMS(TICK_MS.toLong())
            setGuiVersion("JB VPN Android")
            setPlatformVersion(Build.VERSION.RELEASE)
            // Если в профиле нет признаков клиентского сертификата —
            // отключаем его требование: вход идёт по логину/паролю.
            if (!PROFILE_HAS_CERT.containsMatchIn(profile)) {
                setDisableClientCert(true)
            }
        }
        // A thrown exception and an error flag in the result both end the start the same way:
        // lastError is set, connecting is reset, and false is returned.
        val eval = runCatching { c.eval_config(cfg) }.getOrElse { t ->
            val msg = "ядро не разобрало профиль: ${t.javaClass.simpleName}: ${t.message ?: "нет данных"}"
            lastError = msg; Log.e(TAG, msg, t); connecting = false; return false
        }
        if (eval.getError()) {
            val msg = "профиль OpenVPN отклонён ядром: ${eval.getMessage()}"
            lastError = msg; Log.e(TAG, msg); connecting = false; return false
        }

        // Логин/пароль из блока <auth-user-pass> профиля передаём ядру.
        val message: String = eval.getMessage()
        // The core's message is cut to 120 characters for the log line.
        onLog("OpenVPN3: профиль принят ядром (" + message.take(120) + ")")
        credentialsFrom(profile)?.let { (user, pass) ->
            runCatching {
                c.provide_creds(ClientAPI_ProvideCreds().apply {
                    setUsername(user); setPassword(pass)
                    setCachePassword(false); setReplacePasswordWithSessionID(false)
                })
            }.onFailure { t ->
                Log.w(TAG, "provide_creds не сработал: ${t.javaClass.simpleName}: ${t.message}")
            }
            // В лог — только имя пользователя, без пароля.
            onLog("OpenVPN3: логин узла передан ядру (пользователь «$user»)")
        }

        // Both fields are set only after the profile is accepted and before the threads start. The
        // ticker loop exits at once if isRunning is false, and it reads client on every tick.
        client = c
        isRunning = true

        // connect() — блокирующий (цикл сессии). Крутится в отдельном потоке.
        runner = Thread({
            val st = runCatching { c.connect() }.getOrElse { t ->
                Log.e(TAG, "OpenVPN3 connect() упал", t)
                if (client === c) lastError = "ядро OpenVPN3: ${t.javaClass.simpleName}: ${t.message ?: "нет данных"}"
                null
            }
            // These flags are reset whether connect() returned normally, with an error status, or
            // threw, but only while this runner's client is still the current one.
            if (client === c) { connecting = false; isRunning = false }
            if (st != null && st.getError()) {
                val err = "${st.getStatus()}: ${st.getMessage()}"
                if (client === c) lastError = err
                Log.w(TAG, "OpenVPN3 connect() завершился ошибкой: $err")
                onLog("OpenVPN3: ошибка — $err")
            } else {
                onLog("OpenVPN3: сессия завершена")
            }
        }, "openvpn3-run").apply { isDaemon = true; start() }

        // Периодический clock_tick ядра, пока сессия идёт.
        ticker = Thread({
            // The ticker reads the shared client field rather than c. Once stop() clears it, the
            // remaining ticks do nothing. The loop ends when the runner clears isRunning after
            // connect() returns.
            while (isRunning && !Thread.currentThread().isInterrupted) {
                runCatching { client?.clock_tick() }
                // An interrupt during the sleep ends the loop. stop() relies on this to end the
                // ticker.
                try { Thread.sleep(TICK_MS) } catch (_: InterruptedException) { break }
            }
        }, "openvpn3-tick").apply { isDaemon = true; start() }
        return true
    }

    fun stop(joinMs: Long = 2500) {
        // Fields and flags are cleared before c.stop(), so the ticker and transportStats stop
        // reaching this client while it shuts down.
        val c = client; client = null; isRunning = false; connecting = false
        runCatching { c?.stop() }
        // The runner gets up to joinMs (2500 ms by default) to leave connect(). Only if it is
        // still alive after that is it interrupted.
        runner?.let { t -> runCatching { t.join(joinMs) }; if (t.isAlive) runCatching { t.interrupt() } }
        ticker?.let { t -> runCatching { t.interrupt(); t.join(joinMs) } }
        runner = null; ticker = null
        // delete() runs after the join, so the native client is normally released only once
        // connect() has returned.
        synchronized(this) { runCatching { c?.delete() } }
        lastEvent = null
    }

    /** Счётчики ядра (байты tx/rx) — для сводки, может быть null. */
    fun transportStats(): Pair<Long, Long>? {
        // There are no stats when no session is running. A failing native call also gives null.
        synchronized(this) {
            val c = client ?: return null
            return runCatching { val s = c.transport_stats(); Pair(s.getBytesOut(), s.getBytesIn()) }.getOrNull()
        }
    }

    /**
     * This returns null whenever the library has loaded.
     */
    fun unavailableReason(): String? = if (available()) null else loadError

    /**
     * Фабрика TUN: ядро, закончив передавать параметры TUN через `tun_builder_*`-
     * callback'и, вызывает её из `tun_builder_establish`.
     */
    fun interface TunFactory {
        /** @return дескриптор установленного TUN-интерфейса для ядра. */
        fun establish(spec: TunSpec): Int
    }

    /** Всё, что ядро накопило в `tun_builder_*`-вызовах до `establish()`. */
    data class TunSpec(
        val addresses: List<Address>,
        val mtu: Int,
        val dnsServers: List<String>,
        val sessionName: String,
    )

    data class Address(val ip: String, val prefix: Int, val ipv6: Boolean)

    class Client(
        private val tunFactory: TunFactory,
        private val protectFd: (Int) -> Boolean,
        private val onLog: (String) -> Unit,
        private val onEvent: (String) -> Unit,
    ) : ClientAPI_OpenVPNClient() {

        private val addresses = mutableListOf<Address>()
        private val dnsServers = mutableListOf<String>()
        /**
         * The default of 1500 stays in place unless the core passes a positive MTU.
         */
        private var mtu: Int = 1500
        private var sessionName: String = "JB VPN"
        private var establishedFd: Int = -1

        override fun tun_builder_new(): Boolean {
            // Only the address and DNS lists are reset here. The MTU, the session name and an
            // already established descriptor carry over.
            addresses.clear(); dnsServers.clear()
            return true
        }
        override fun tun_builder_set_mtu(mtu: Int): Boolean {
            if (mtu > 0) this.mtu = mtu
            return true
        }
        override fun tun_builder_set_session_name(name: String): Boolean {
            if (!name.isBlank()) sessionName = name
            return true
        }
        override fun tun_builder_set_layer(layer: Int): Boolean = true
        override fun tun_builder_add_address(address: String, prefixLength: Int,
                                             gateway: String, ipv6: Boolean, token: Boolean): Boolean {
            addresses.add(Address(address, prefixLength, ipv6))
            return true
        }
        override fun tun_builder_add_route(address: String, prefixLength: Int,
                                           metric: Int, ipv6: Boolean): Boolean = true
        override fun tun_builder_exclude_route(address: String, prefixLength: Int,
                                               metric: Int, ipv6: Boolean): Boolean = true
        override fun tun_builder_add_dns_server(address: String, ipv6: Boolean): Boolean {
            dnsServers.add(address)
            return true
        }
        override fun tun_builder_add_search_domain(domain: String): Boolean = true
        override fun tun_builder_reroute_gw(ipv4: Boolean, ipv6: Boolean, flags: Long): Boolean = true
        override fun tun_builder_set_remote_address(address: String, ipv6: Boolean): Boolean = true

        override fun tun_builder_establish(): Int {
            // Repeated establish calls return the same descriptor without calling the factory
            // again. A failed attempt stores -1, which fails this check, so the next call retries
            // the factory.
            if (establishedFd >= 0) return establishedFd
            val spec = TunSpec(
                addresses = addresses.toList(),
                mtu = mtu,
                dnsServers = dnsServers.toList(),
                sessionName = sessionName,
            )
            // Что согласовали: адреса TUN, MTU, DNS.
            onLog("OpenVPN3: TUN — адреса ${spec.addresses.joinToString(",") { "${it.ip}/${it.prefix}${if (it.ipv6) " (v6)" else ""}" }}" +
                ", mtu ${spec.mtu}, dns ${spec.dnsServers.joinToString(",").ifBlank { "—" }}")
            // При ошибке создания TUN ядру возвращается -1.
            establishedFd = runCatching { tunFactory.establish(spec) }
                .onFailure { t -> Log.e(TAG, "не удалось создать TUN для OpenVPN3", t) }
                .getOrDefault(-1)
            return establishedFd
        }
        override fun tun_builder_teardown(disconnect: Boolean) { }
        override fun tun_builder_set_proxy_http(host: String, port: Int): Boolean = true
        override fun tun_builder_set_proxy_https(host: String, port: Int): Boolean = true
        override fun tun_builder_get_local_networks(ipv6: Boolean): ClientAPI_StringVec = ClientAPI_StringVec()

        /**
         * An exception thrown by protectFd is reported to the core as a failed protect.
         */
        override fun socket_protect(socket: Int, remote: String, ipv6: Boolean): Boolean =
            runCatching { protectFd(socket) }.getOrDefault(false)

        override fun event(ev: ClientAPI_Event) {
            val name = ev.getName() ?: "?"
            onEvent(name)
            val sub = ev.getInfo()?.takeIf { !it.isBlank() }
            if (ev.getError() || ev.getFatal()) {
                // An error or fatal event overwrites the session's lastError. A later error status
                // from connect() can then replace it.
                lastError = name + (sub?.let { ": $it" } ?: "")
                Log.w(TAG, "OpenVPN3 событие: $name ${sub ?: ""}")
            }
            onLog("OpenVPN3 событие: $name" + (sub?.let { " — $it" } ?: ""))
        }

        override fun log(info: ClientAPI_LogInfo) {
            info.getText()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                onLog(it)
            }
        }

        // Клиентского сертификата и внешнего ключа нет — отказываем с причиной.
        override fun external_pki_cert_request(req: ClientAPI_ExternalPKICertRequest) {
            req.setError(true)
            req.setErrorText("клиентского сертификата нет: доступ по логину/паролю (.ovpn без cert)")
        }
        override fun external_pki_sign_request(req: ClientAPI_ExternalPKISignRequest) {
            req.setError(true)
            req.setErrorText("внешний ключ подписи не используется: .ovpn с логином/паролем")
        }

        override fun pause_on_connection_timeout(): Boolean = false
    }
}
