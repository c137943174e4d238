/*
 * Wraps the app's JSON HTTP API in suspend functions that each build a body, send it and map the
 * reply. Every call goes through request(), which joins BASE_URL with the path and attaches the
 * bearer token read from store.prefs under "access_token". get and post then run the blocking
 * OkHttp call on Dispatchers.IO, and parseEnvelope hands the body to Json.envelope. login,
 * verifyEmail and register (when no verification is needed) store the token through saveSession,
 * so authorized calls only carry it after one of them succeeds, and logout removes it. All
 * connections take their sockets from ProxySocketFactory, which passes each new socket to
 * socketConfigurer first.
 */
package app.api

import android.os.Build
import app.data.prefs.EncryptedPrefsStore
import app.viewmodel.VpnCallback
import com.solnorex.app.data.model.Json
import com.solnorex.app.data.model.Maps
import com.solnorex.app.data.model.Session
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

// сетевой клиент приложения
class ApiClient(private val store: EncryptedPrefsStore) {

    // общий http-клиент: свои сокеты, таймауты и повтор при сбое соединения
    private val http = OkHttpClient.Builder().apply {
        // OkHttp opens every connection, TLS ones included, on a socket from this factory, so
        // socketConfigurer sees every socket this client uses.
        socketFactory(ProxySocketFactory())
        connectTimeout(15, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)
    }.build()

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    // собирает запрос, добавляет адрес и токен, если нужна авторизация
    private fun request(path: String, withAuth: Boolean): Request.Builder {
        return Request.Builder().apply {
            // The path is appended unchanged, so callers pass it with a leading slash; "/login"
            // becomes BASE_URL followed by "/login".
            url("$BASE_URL$path")
            if (withAuth) {
                // The token is read again on every request, so a token saved by saveSession
                // applies to the very next call without rebuilding the client.
                val token = store.prefs.getString("access_token", null)
                // A missing or blank token does not fail the request; it is simply sent without an
                // Authorization header.
                if (!token.isNullOrBlank()) {
                    header("Authorization", "Bearer $token")
                }
            }
            header("Accept", "application/json")
            header("User-Agent", "SOLNOREX-Android/1.6.16 (Android ${Build.VERSION.RELEASE})")
        }
    }

    // GET-запрос, на выходе разобранный json
    private suspend fun get(path: String): JSONObject {
        return withContext(Dispatchers.IO) {
            // Every GET is sent with auth on; execute blocks the thread, which is why it runs
            // inside the IO dispatcher.
            parseEnvelope(http.newCall(request(path, true).get().build()).execute())
        }
    }

    // POST-запрос, на выходе разобранный json
    private suspend fun post(path: String, body: JSONObject, auth: Boolean): JSONObject {
        return withContext(Dispatchers.IO) {
            // The auth flag decides whether the token is attached; login, register, verification
            // and reset calls pass false.
            val call = request(path, auth)
                .post(body.toString().toRequestBody(jsonMediaType))
                .build()
            parseEnvelope(http.newCall(call).execute())
        }
    }

    // разбор ответа как JSON-конверта
    private fun parseEnvelope(response: Response): JSONObject {
        // use closes the response even when Json.envelope throws, and a missing body becomes an
        // empty string; the HTTP status is not checked here, so Json.envelope alone decides what
        // counts as an error.
        return response.use { Json.envelope(it.body?.string().orEmpty()) }
    }

    // имя файла из заголовка Content-Disposition: сначала filename*, затем filename
    private fun fileNameFromDisposition(header: String?): String? {
        // For "attachment; filename=\"a.txt\"; filename*=UTF-8''b.txt" the encoded form wins and
        // "b.txt" comes back, not percent-decoded; if neither form matches, or the value is blank
        // after trimming, the result is null.
        if (header == null || header.isBlank()) return null
        val encoded = Regex("filename\\*=UTF-8''([^;]+)").find(header)?.groupValues?.get(1)
        val plain = Regex("filename=\"?([^\";]+)\"?").find(header)?.groupValues?.get(1)
        return (encoded ?: plain)?.trim()?.takeIf { it.isNotBlank() }
    }

    fun saveSession(session: Session) {
        // A blank token is not written, so any previously stored token stays in place; the email
        // is saved only when both account and email are non-null.
        if (session.token.isNotBlank()) {
            store.prefs.edit().putString("access_token", session.token).apply()
        }
        session.account?.let { acc ->
            acc.email?.let { store.saveEmail(it) }
        }
    }

    // вход; токен идёт в авторизацию следующих запросов
    suspend fun login(email: String, password: String): Session {
        val body = JSONObject().put("email", email).put("password", password)
        val data = post("/login", body, auth = false)
        val session = Session(
            token = data.optString("token", ""),
            expiresAt = data.optLong("expires_at", 0L),
            account = Json.account(data.optJSONObject("account"))
        )
        // The token is stored before returning, so the caller's next authorized request already
        // carries it.
        saveSession(session)
        return session
    }

    // выход: гасит сессию на сервере и чистит локальные токены
    suspend fun logout() {
        try {
            // The server call must go first because it needs the current token, which is removed
            // just below.
            post("/logout", JSONObject(), auth = true)
        } catch (quiet: Exception) {
            // сеть лежит, токен уже мёртвый — всё равно чистим локально
        }
        // These keys are removed whether or not the server call succeeded, and the VPN credentials
        // are cleared along with both tokens.
        store.prefs.edit()
            .remove("access_token")
            .remove("refresh_token")
            .remove("vpn_user")
            .remove("vpn_pass")
            .apply()
    }

    // регистрация; сессия сохраняется, только если подтверждение не требуется
    suspend fun register(email: String, password: String, ref: String): RegisterResult {
        val body = JSONObject().put("email", email).put("password", password).put("ref", ref)
        val data = post("/register", body, auth = false)
        val needVerify = data.optBoolean("need_verify", false)
        // With need_verify set, no token is stored here; it arrives later through verifyEmail.
        val session = if (!needVerify) {
            Session(
                token = data.optString("token", ""),
                expiresAt = data.optLong("expires_at", 0L),
                account = Json.account(data.optJSONObject("account"))
            ).also { saveSession(it) }
        } else {
            null
        }
        val mail = data.optJSONObject("mail")
        // session is also null when the server sent a blank token, matching saveSession, which
        // stored nothing in that case.
        return RegisterResult(
            account = Json.account(data.optJSONObject("account")),
            needVerify = needVerify,
            codeSent = data.optBoolean("code_sent", false),
            mailError = mail?.optString("error", null)?.ifBlank { null },
            session = session?.takeIf { it.token.isNotBlank() }
        )
    }

    // запрос сброса пароля; wait — сколько ждать до следующей отправки
    suspend fun requestPasswordReset(email: String): ResetResult {
        val body = JSONObject().put("email", email)
        val data = post("/password/reset", body, auth = false)
        val mail = data.optJSONObject("mail")
        return ResetResult(
            codeSent = data.optBoolean("code_sent", false),
            wait = data.optInt("wait", 0),
            mailError = mail?.optString("error", null)?.ifBlank { null }
        )
    }

    // успешное подтверждение кода — это тот же вход, что и по паролю
    suspend fun verifyEmail(email: String, code: String): Session {
        val body = JSONObject().put("email", email).put("code", code)
        // A successful reply replaces the stored token through saveSession.
        val data = post("/verify", body, auth = false)
        return Session(
            token = data.optString("token", ""),
            expiresAt = data.optLong("expires_at", 0L),
            account = Json.account(data.optJSONObject("account"))
        ).also { saveSession(it) }
    }

    // повторная отправка кода подтверждения
    suspend fun resendVerifyCode(email: String): ResendInfo {
        val body = JSONObject().put("email", email)
        val data = post("/verify/resend", body, auth = false)
        val mail = data.optJSONObject("mail")
        return ResendInfo(
            codeSent = data.optBoolean("code_sent", false),
            wait = data.optInt("wait", 0),
            mailError = mail?.optString("error", null)?.ifBlank { null }
        )
    }

    // ссылка MAX-бота для подтверждения почты
    suspend fun fetchVerifyMaxLink(email: String): String? {
        val body = JSONObject().put("email", email)
        val data = post("/verify/max", body, auth = false)
 
        // The first non-blank value wins, checked in list order: {"url": "", "link": "x"} gives
        // "x", and no matching key gives null.
        return listOf("url", "link", "deep_link").firstNotNullOfOrNull {
            data.optString(it, null).takeUnless { v -> v.isNullOrBlank() }
        }
    }

    // ссылка Telegram-бота для подтверждения почты; нет поля — null
    suspend fun fetchTelegramLink(email: String): String? {
        val body = JSONObject().put("email", email)
        val data = post("/verify/tg", body, auth = false)
 
        // Same lookup as the other link request, with tg_url checked last.
        return listOf("url", "link", "deep_link", "tg_url").firstNotNullOfOrNull {
            data.optString(it, null).takeUnless { v -> v.isNullOrBlank() }
        }
    }

    // список серверов
    suspend fun fetchServers() = Json.servers(get("/servers").optJSONArray("servers"))

    // конфигурация клиента
    suspend fun fetchConfig() = Json.config(get("/config"))

    // выбор ноды для сервера
    suspend fun selectNode(server: String) =
        Maps.nodeSelection(post("/node", JSONObject().put("server", server), auth = true))

    suspend fun fetchIp(): String {
        // Returns an empty string rather than null when the reply has no ip field.
        return get("/ip").optString("ip", "")
    }

    // список устройств
    suspend fun fetchDevices() = Json.devices(get("/devices"))

    suspend fun createDevice(label: String) =
        Json.devices(post("/devices", JSONObject().put("label", label).put("kind", "app"), auth = true))

    // авторегистрация устройства по отпечатку fp; возвращает ответ сервера как есть
    suspend fun autoRegisterDevice(fingerprint: String): JSONObject {
        // Device details come from Build, and the server reply is returned unparsed for the caller
        // to read.
        val body = JSONObject()
            .put("fp", fingerprint)
            .put("kind", "app")
            .put("client", "solnorex")
            .put("brand", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("os", "Android ${Build.VERSION.RELEASE}")
        return post("/device/auto", body, auth = true)
    }

    // привязка устройства по коду
    suspend fun claimDevice(code: String) {
        // Unlike autoRegisterDevice, no kind is sent, and the reply is discarded.
        val body = JSONObject()
            .put("code", code)
            .put("client", "solnorex")
            .put("brand", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("os", "Android ${Build.VERSION.RELEASE}")
        post("/device/claim", body, auth = true)
    }

    suspend fun rotateDevice(id: Long) =
        Json.device(post("/devices/rotate", JSONObject().put("id", id), auth = true).optJSONObject("device"))

    suspend fun setPrimaryDevice(id: Long) =
        Json.devices(post("/devices/primary", JSONObject().put("id", id), auth = true))

    suspend fun removeDevice(id: Long) =
        Json.devices(post("/devices/remove", JSONObject().put("id", id), auth = true))

    suspend fun useDevice(id: Long, app: String?) = Json.devices(
        post(
            "/devices/use",
            JSONObject()
                .put("id", id)
                .put("app", app)
                .put("brand", Build.MANUFACTURER)
                .put("model", Build.MODEL)
                .put("os", "Android ${Build.VERSION.RELEASE}"),
            auth = true
        )
    )

    // активные сессии
    suspend fun fetchSessions() = Json.sessions(get("/sessions"))

    suspend fun revokeOtherSessions(): Int {
        // Count of sessions the server reports as revoked, 0 when the field is absent.
        return post("/sessions/revoke_others", JSONObject(), auth = true).optInt("revoked", 0)
    }

    suspend fun revokeAllSessions(): Int {
        return post("/sessions/revoke_all", JSONObject(), auth = true).optInt("revoked", 0)
    }

    // смена пароля
    suspend fun startPasswordChange(current: String, password: String) = Json.pwdChangeSent(
        post(
            "/password/change/start",
            JSONObject().put("current_password", current).put("password", password),
            auth = true
        )
    )

    suspend fun confirmPasswordChange(code: String): Int {
        val body = JSONObject().put("code", code)
        // Returns the server's count of closed sessions, 0 when absent.
        return post("/password/change/confirm", body, auth = true).optInt("sessions_closed", 0)
    }

    suspend fun resendPasswordChange() =
        Json.pwdChangeSent(post("/password/change/resend", JSONObject(), auth = true))

    suspend fun fetchPasswordChangeState() = Json.pwdChangeState(get("/password/change"))

    // отчёт об ошибке на сервер (POST /app/v1/report).
    suspend fun reportError(version: String, message: String) {
        // The body is built inside the try as well, so any exception from building or sending
        // never reaches the caller.
        try {
            val body = JSONObject()
                .put("version", version)
                .put("os", "android")
                .put("message", message)
            post("/report", body, auth = true)
        } catch (quiet: Exception) {
            // молча проглатываем
        }
    }

    companion object {
        /**
         * trimEnd drops a trailing slash from the host part so the joined URL never has a double
         * slash before the path.
         */
        val BASE_URL = "https://api.example".trimEnd('/') + "/app/v1"

        // настраивает каждый новый сокет клиента; меняется из любого потока
        @Volatile
        @JvmStatic
        var socketConfigurer: VpnCallback? = null;
    }

    /**
     * Every overload funnels through the no-argument createSocket, so the configurer runs before
     * any bind or connect, whichever overload OkHttp picks.
     */
    class ProxySocketFactory : SocketFactory() {
        override fun createSocket(): Socket {
            val socket = Socket()
            // ошибка настройки не ломает запрос: сокет остаётся обычным
            runCatching {
                // The field is read once per socket, so a new configurer affects only sockets
                // created after the change.
                socketConfigurer?.invoke(socket)
            }
            return socket
        }

        override fun createSocket(host: String, port: Int): Socket {
            return createSocket().apply { connect(InetSocketAddress(host, port)) }
        }

        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
            return createSocket().apply {
                // The local bind has to happen before connect, since an already connected socket
                // cannot be bound.
                bind(InetSocketAddress(localHost, localPort))
                connect(InetSocketAddress(host, port))
            }
        }

        override fun createSocket(host: InetAddress, port: Int): Socket {
            return createSocket().apply { connect(InetSocketAddress(host, port)) }
        }

        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
            return createSocket().apply {
                // Same order as the String-host overload: configure, bind locally, then connect to
                // the remote address.
                bind(InetSocketAddress(localAddress, localPort))
                connect(InetSocketAddress(address, port))
            }
        }
    }
}
