/*
 * Wraps the account server's JSON API for the app: one OkHttp client with per-host key pins,
 * protected sockets and fixed timeouts, plus one suspend method per endpoint. Every endpoint
 * except downloadOvpn goes through call(), which walks the base URLs starting from the last one
 * that answered. call() records that winner in shared companion state, so all AppApi instances
 * start from the same entry. Login-type calls store the returned token through saveSession, and
 * buildRequest reads it back for authenticated requests. autoDevice fills deviceCode, which the
 * session claim, heartbeat and release bodies then carry.
 */
package app.net

import android.os.Build
import app.support.AppLog
import app.vpn.SocketProtector
import app.vpn.settings.SessionStore
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.Json.INSTANCE as Json
import com.solnorex.app.data.model.Maps.INSTANCE as Maps
import com.solnorex.app.data.model.Session
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class AppApi(private val store: SessionStore) {

    /**
     * Входы в кабинет: список базовых адресов, которые обходятся по очереди,
     * пока один из них не ответит.
     */
    companion object {
        /**
         * Each request URL is base URL, then this prefix, then the endpoint path; buildRequest's
         * warning cuts everything up to this prefix so that only the endpoint is logged.
         */
        private const val API_PATH = "/app/v1"

        /** Рабочий вход: где кабинет ответил в последний раз. С него начинается следующий обход. */
        // Before any answer, the build's api.start.url setting (empty: none) is tried first.
        @Volatile private var activeBaseUrl: String? = BuildConfig.API_START_URL.ifEmpty { null }

        /** Базовые адреса кабинета в порядке обхода, без дублей. */
        val baseUrls: List<String> = listOf(
            "https://billing.provider.example:2053",
            "https://billing.provider.example",
            BuildConfig.API_BASE_URL.trimEnd('/'),
            "https://provider-alt.example",
            "https://mirror.provider.example",
            "https://provider.example",
            "https://account.provider-third.example",
        ).distinct()

        /**
         * Защита исходящих сокетов API: каждый новый сокет проходит через protect(),
         * чтобы запросы к кабинету не уходили обратно в VPN.
         */
        @Volatile var socketProtector: SocketProtector? = null
    }

    // Коллбэк сброса сессии по HTTP 401. Вызывается из IO-потока; если не выставлен — 401 только логируется.
    @JvmField @Volatile var unauthorizedListener: ((String) -> Any?)? = null

    /** Отпечаток устройства. Шлётся в заголовке X-JB-Device-FP, если не пустой. */
    @Volatile var deviceFingerprint: String = ""
    /** Код устройства, выданный кабинетом (см. /device/auto); уходит в запросах сессии. */
    @Volatile var deviceCode: String = ""

    /**
     * Called once, from the httpClient initializer, so each AppApi owns one client and every
     * request it makes shares the same pins, socket factory, resolver and timeouts.
     */
    private fun buildHttpClient(): OkHttpClient {
        // Пиннинг публичных ключей для каждого хоста кабинета.
        // Исходящие сокеты создаются через ProtectingSocketFactory.
        val cp = CertificatePinner.Builder().apply {
            // Each host has four pins, and OkHttp accepts a connection when any certificate in the
            // verified chain matches one pin listed for that exact hostname. Patterns without a
            // wildcard do not cover subdomains, which is why account.provider-third.example needs
            // its own entries next to provider-third.example.
            add("provider-third.example", "sha256/guwtPOmeAl2zUBVcI8PRPtQrCtI8fJrXy8zlRxOgqkc=")
            add("provider-third.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4=")
            add("provider-third.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("provider-third.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
            add("provider-alt.example", "sha256/wVuNALBSP5D906dUS1/YBTDUiKE2fXCVZsL2uZomE4s=")
            add("provider-alt.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4=")
            add("provider-alt.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("provider-alt.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
            add("account.provider-third.example", "sha256/VgWdh6gda8ZhKttlVq0jFLcG7ww5MttJPktjIPAVqnY=")
            add("account.provider-third.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4=")
            add("account.provider-third.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("account.provider-third.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
            add("provider.example", "sha256/VFZVgz8CMWbZAh+f5je0Qk8GvzPNxpzA+EaUL75nde0=")
            add("provider.example", "sha256/s/tdAOmUzd8syaTuqfgGvFcn6DzA5Cmb+Vby1ST+U3Y=")
            add("provider.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("provider.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
            add("mirror.provider.example", "sha256/hsqRFVYB9CD7yrVL7EKYX4Np+RZd+USv+qZAnRneUqY=")
            add("mirror.provider.example", "sha256/s/tdAOmUzd8syaTuqfgGvFcn6DzA5Cmb+Vby1ST+U3Y=")
            add("mirror.provider.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("mirror.provider.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
            add("billing.provider.example", "sha256/zj5MdKf3bI2ftfK2uRRTHY9cQtViL0ppQ+HpKWgxJxk=")
            add("billing.provider.example", "sha256/brzvtCELCIZUo4sD/qPX0ccRtPsd3DY6RfmxpOU9oB4=")
            add("billing.provider.example", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")
            add("billing.provider.example", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
        }.build()
        // Connect waits up to 20 seconds and each read or write up to 30, per attempt; with
        // retryOnConnectionFailure OkHttp may retry a failed route itself before call() moves on
        // to the next base URL.
        return OkHttpClient.Builder()
            .certificatePinner(cp)
            .socketFactory(ProtectingSocketFactory())
            .dns(DnsResolver.instance)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    private val httpClient: OkHttpClient = buildHttpClient()

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /** Читает тело ответа как конверт API и закрывает ответ. */
    private fun parseResponse(resp: Response): JSONObject =
        resp.use { Json.envelope(it.body?.string() ?: "") }

    /** Имя файла из заголовка Content-Disposition: сначала filename*=UTF-8'', затем filename=. */
    private fun filenameFromDisposition(header: String?): String? {
        if (header == null || header.isBlank()) return null
        // With a header such as attachment; filename="a.ovpn"; filename*=UTF-8''b.ovpn both
        // patterns match, and the encoded value b.ovpn wins because it is checked first.
        val encoded = Regex("filename\\*=UTF-8''([^;]+)").find(header)?.groupValues?.get(1)
        val plain = Regex("filename=\"?([^\";]+)\"?").find(header)?.groupValues?.get(1)
        // A value that is only spaces trims to blank and gives null, so downloadOvpn falls back to
        // its default name.
        val name = (encoded ?: plain)?.trim()?.toString() ?: return null
        return name.takeIf { it.isNotBlank() }
    }

    /**
     * Returns the builder without an HTTP method; call() adds get() or post() and downloadOvpn
     * adds get() before build().
     */
    private fun buildRequest(url: String, auth: Boolean): Request.Builder {
        val builder = Request.Builder().url(url)
        if (auth) {
            // The token is the one saveSession stored under access_token. When it is missing or
            // blank, the request is still sent, just without Authorization; the server's answer,
            // for example a 401, then goes through call()'s normal handling.
            val token = store.prefs.getString("access_token", null)?.takeIf { it.isNotBlank() }
            if (token == null) {
                AppLog.warn("api", "нет токена для " + url.substringAfter(API_PATH))
            } else {
                builder.header("Authorization", "Bearer $token")
            }
        }
        builder.header("Accept", "application/json")
        builder.header("User-Agent", "SampleApp-Android/1.6.61 (Android ${Build.VERSION.RELEASE})")
        // A fingerprint made only of whitespace trims to empty, so no header is sent for it.
        val fp = deviceFingerprint.trim()
        if (fp.isNotEmpty()) {
            builder.header("X-JB-Device-FP", fp)
        }
        return builder
    }

    /**
     * Запрос к кабинету с перебором входов: при сетевой ошибке или ответе 5xx
     * пробуется следующий адрес. Ошибки API (кроме сети) пробрасываются сразу.
     */
    suspend fun call(path: String, auth: Boolean, body: JSONObject?): JSONObject =
        withContext(Dispatchers.IO) {
            // Последний удачный вход первым, остальные — следом. Дубли убираем, сохраняя порядок.
            val active = activeBaseUrl
            // Example: if the last answer came from the fourth entry, ordered is that entry
            // followed by all of baseUrls, and distinct() then drops its second copy, giving
            // fourth, first, second, third, fifth and so on. Before any answer, and with an empty
            // start setting, ordered equals baseUrls.
            val ordered =
                (active?.let { listOf(it) }.orEmpty() + baseUrls).distinct()
            // Holds the most recent failure, so when every entry fails the caller gets the error
            // from the last base URL tried.
            var lastError: IOException? = null
            for (baseUrl in ordered) {
                try {
                    // A non-null body, even an empty JSONObject, makes the request a POST with
                    // body {}; only a null body makes it a GET.
                    val request = buildRequest("$baseUrl$API_PATH$path", auth).apply {
                        if (body == null) get() else {
                            val json = body.toString()
                            post(json.toRequestBody(jsonMediaType))
                        }
                    }.build()
                    val resp = httpClient.newCall(request).execute()
                    // 5xx — пробуем следующий вход.
                    if (resp.code >= 500) {
                        // The response is closed before skipping to the next entry so that its
                        // connection is released; the code read just before the close is kept only
                        // in the message.
                        resp.close()
                        lastError = IOException("HTTP ${resp.code} from $baseUrl")
                        continue
                    }
                    // 401 на запросе с токеном: сообщаем обработчику сброса сессии и пробрасываем ошибку.
                    return@withContext try {
                        // parseResponse also closes the response. Because the assignment below
                        // comes after it, a reply that parses into an ApiException leaves
                        // activeBaseUrl unchanged even though the server did answer.
                        val envelope = parseResponse(resp)
                        if (activeBaseUrl != baseUrl) {
                            AppLog.info("api", "кабинет: выбран вход $baseUrl")
                        }
                        activeBaseUrl = baseUrl
                        envelope
                    } catch (e: ApiException) {
                        if (e.code == "unauthorized" && auth) {
                            AppLog.warn("api", "401 $path — сеанс недействителен")
                            // runCatching discards anything the listener throws, so the caller
                            // still receives the original ApiException rather than the listener's
                            // error.
                            runCatching { unauthorizedListener?.invoke(path) }
                        }
                        throw e
                    }
                } catch (e: IOException) {
                    // Only the class and message are logged; the loop then moves on to the next
                    // base URL.
                    AppLog.warn("api", "$baseUrl: ${e.javaClass.simpleName}: ${e.message}")
                    lastError = e
                }
            }
            // baseUrls always holds literal entries, so the loop runs at least once and the
            // generic message is reached only if lastError is still null.
            throw lastError ?: IOException("кабинет недоступен")
        }

    // ---- Серверные вызовы ----

    suspend fun claimDevice(code: String) {
        // Device details come from Build at call time; the reply is discarded, so success means
        // only that call() did not throw.
        val body = JSONObject().put("code", code).put("client", "sampleapp").put("brand", Build.MANUFACTURER)
            .put("model", Build.MODEL).put("os", "Android " + Build.VERSION.RELEASE)
        call("/device/claim", true, body)
    }

    suspend fun claimSession(fp: String, hwid: String, node: String, proto: String): JSONObject {
        // deviceCode is empty until autoDevice has stored a code, so autoDevice should run before
        // a claim for the server to receive a real device code.
        val body = JSONObject().put("fp", fp).put("hwid", hwid).put("device_code", deviceCode).put("app", "sampleapp")
            .put("node", node).put("proto", proto)
        return call("/session/claim", true, body)
    }

    suspend fun heartbeatSession(fp: String, hwid: String, node: String, proto: String): JSONObject {
        val body = JSONObject().put("fp", fp).put("hwid", hwid).put("device_code", deviceCode).put("app", "sampleapp")
            .put("node", node).put("proto", proto)
        return call("/session/heartbeat", true, body)
    }

    suspend fun releaseSession(fp: String, hwid: String): JSONObject {
        val body = JSONObject().put("fp", fp).put("hwid", hwid).put("device_code", deviceCode).put("app", "sampleapp")
        return call("/session/release", true, body)
    }

    /**
     * This and the other one-line wrappers hand call()'s envelope straight to a Json or Maps
     * parser, so any error thrown by call() reaches the caller unchanged.
     */
    suspend fun sessions() = Json.sessions(call("/sessions", true, null))

    suspend fun setPrimaryDevice(id: Long) =
        Json.devices(call("/devices/primary", true, JSONObject().put("id", id)))

    suspend fun useDevice(id: Long, app: String) =
        Json.devices(
            call(
                "/devices/use", true,
                JSONObject().put("id", id).put("app", app).put("brand", Build.MANUFACTURER)
                    .put("model", Build.MODEL).put("os", "Android " + Build.VERSION.RELEASE)
            )
        )

    suspend fun verify(email: String, code: String): Session {
        // Sent without a token. A missing token field becomes an empty string, which saveSession
        // does not store, and a missing expires_at becomes 0.
        val resp = call("/verify", false, JSONObject().put("email", email).put("code", code))
        val session = Session(
            resp.optString("token", ""),
            resp.optLong("expires_at", 0L),
            Json.account(resp.optJSONObject("account")),
        )
        saveSession(session)
        return session
    }

    /** Ссылка для подтверждения через MAX: первое непустое из url/link/deep_link. */
    suspend fun verifyViaMax(email: String): String? {
        val resp = call("/verify/max", false, JSONObject().put("email", email))
        // optString with a null fallback returns null for an absent key; for {"url":"","link":"x"}
        // the blank url is skipped and x is returned.
        return listOf("url", "link", "deep_link").firstNotNullOfOrNull { key ->
            resp.optString(key, null)?.takeIf { it.isNotBlank() }
        }
    }

    suspend fun resendVerification(email: String): ResendInfo {
        val resp = call("/verify/resend", false, JSONObject().put("email", email))
        val mail = resp.optJSONObject("mail")
        val codeSent = resp.optBoolean("code_sent", false)
        // An absent wait field gives 0, and mailError is non-null only when the nested mail object
        // carries a non-blank error.
        val wait = resp.optInt("wait", 0)
        val mailError = mail?.optString("error", null)?.takeIf { it.isNotBlank() }
        return ResendInfo(wait, mailError, codeSent)
    }

    /** Ссылка для подтверждения через Telegram: первое непустое из url/link/deep_link/tg_url. */
    suspend fun verifyViaTelegram(email: String): String? {
        val resp = call("/verify/tg", false, JSONObject().put("email", email))
        return listOf("url", "link", "deep_link", "tg_url").firstNotNullOfOrNull { key ->
            resp.optString(key, null)?.takeIf { it.isNotBlank() }
        }
    }

    suspend fun addDevice(label: String) =
        Json.devices(call("/devices", true, JSONObject().put("label", label).put("kind", "app")))

    /** Отправка результата проверки целостности; любая ошибка логируется и даёт false. */
    suspend fun attest(flags: Int, artifacts: Int, verdict: String, sig: String, nonce: String, ts: Long): Boolean =
        try {
            // ts, nonce, flags, artifacts, verdict and sig are passed through unchanged; this
            // method adds only the fixed v of 1, the app version, the OS and the device name.
            val body = JSONObject().put("v", 1).put("ts", ts).put("nonce", nonce).put("flags", flags)
                .put("artifacts", artifacts).put("verdict", verdict).put("sig", sig).put("version", "1.6.61")
                .put("os", "Android " + Build.VERSION.RELEASE)
                .put("device", Build.MANUFACTURER + " " + Build.MODEL)
            // Any Exception from building the body or from call(), network and API errors alike,
            // is caught below, so the caller only ever sees true or false; a reply without ok also
            // gives false.
            call("/attest", true, body).optBoolean("ok", false)
        } catch (e: Exception) {
            AppLog.warn("guard", "attest не отправлен: ${e.javaClass.simpleName}: ${e.message}")
            false
        }

    /** Автопривязка устройства; выданный код запоминается в [deviceCode]. */
    suspend fun autoDevice(fp: String): JSONObject {
        val body = JSONObject().put("fp", fp).put("kind", "app").put("client", "sampleapp")
            .put("brand", Build.MANUFACTURER).put("model", Build.MODEL)
            .put("os", "Android " + Build.VERSION.RELEASE)
        val resp = call("/device/auto", true, body)
        // A blank or missing code leaves any earlier deviceCode in place rather than clearing it.
        val code = resp.optString("code", "").takeIf { it.isNotBlank() }
        if (code != null) {
            deviceCode = code
        }
        return resp
    }

    suspend fun config() = Json.config(call("/config", true, null))

    /**
     * Returns an empty string when the reply has no ip field.
     */
    suspend fun ip(): String = call("/ip", true, null).optString("ip", "")

    /** POST to an API path; the reply's data object is returned. */
    suspend fun post(path: String, body: JSONObject, auth: Boolean): JSONObject = call(path, auth, body)

    /** The session the stored token stands for, or null when none is stored. */
    fun restoreSession(): Session? =
        store.prefs.getString("access_token", null)?.takeIf { it.isNotBlank() }?.let { Session(it, 0L, null) }

    suspend fun login(email: String, password: String): Session {
        val resp = call("/login", false, JSONObject().put("email", email).put("password", password))
        val session = Session(
            resp.optString("token", ""),
            resp.optLong("expires_at", 0L),
            Json.account(resp.optJSONObject("account")),
        )
        saveSession(session)
        return session
    }

    /**
     * call() is given an empty JSONObject, so logout is sent as a POST.
     */
    suspend fun logout() {
        try {
            call("/logout", true, JSONObject())
        } catch (e: Exception) {
            // Локальный выход выполняется в любом случае.
        }
        // Runs whether or not the server call succeeded, because any Exception from call() is
        // swallowed above.
        store.clear()
    }

    suspend fun resetPassword(email: String): ResetInfo {
        val resp = call("/password/reset", false, JSONObject().put("email", email))
        val mail = resp.optJSONObject("mail")
        val codeSent = resp.optBoolean("code_sent", false)
        val wait = resp.optInt("wait", 0)
        val mailError = mail?.optString("error", null)?.takeIf { it.isNotBlank() }
        return ResetInfo(wait, mailError, codeSent)
    }

    /** Сохраняет токен (если не пустой) и e-mail аккаунта. */
    fun saveSession(session: Session) {
        if (!session.token.isBlank()) {
            // A blank token never overwrites the stored one, so a reply without a token keeps any
            // earlier login.
            store.prefs.edit().putString("access_token", session.token).apply()
        }
        // The e-mail is saved even when the token was blank, as long as the account and its email
        // are present.
        session.account?.email?.let { store.saveEmail(it) }
    }

    /**
     * Returns the number of sessions the server reports as closed, or 0 when that field is absent.
     */
    suspend fun confirmPasswordChange(code: String): Int =
        call("/password/change/confirm", true, JSONObject().put("code", code)).optInt("sessions_closed", 0)

    suspend fun resendPasswordChange() =
        Json.pwdChangeSent(call("/password/change/resend", true, JSONObject()))

    suspend fun startPasswordChange(currentPassword: String, password: String) =
        Json.pwdChangeSent(
            call(
                "/password/change/start", true,
                JSONObject().put("current_password", currentPassword).put("password", password)
            )
        )

    suspend fun passwordChangeState() = Json.pwdChangeState(call("/password/change", true, null))

    suspend fun register(email: String, password: String, ref: String): RegisterOutcome {
        // Sent without a token; need_verify decides below whether a session is built at all.
        val resp = call("/register", false, JSONObject().put("email", email).put("password", password).put("ref", ref))
        val needVerify = resp.optBoolean("need_verify", false)
        // Без обязательной верификации регистрация сразу выдаёт сессию.
        val session = if (!needVerify) {
            Session(
                resp.optString("token", ""),
                resp.optLong("expires_at", 0L),
                Json.account(resp.optJSONObject("account")),
            ).also { saveSession(it) }
        } else {
            null
        }
        val mail = resp.optJSONObject("mail")
        // The account is parsed again here so that it is returned even when need_verify is true
        // and no session was built.
        val account = Json.account(resp.optJSONObject("account"))
        val codeSent = resp.optBoolean("code_sent", false)
        val mailError = mail?.optString("error", null)?.takeIf { it.isNotBlank() }
        return RegisterOutcome(
            account,
            needVerify,
            codeSent,
            mailError,
            session?.takeIf { it.token.isNotBlank() },
        )
    }

    suspend fun removeDevice(id: Long) =
        Json.devices(call("/devices/remove", true, JSONObject().put("id", id)))

    suspend fun report(version: String, message: String) {
        try {
            // Failures are swallowed, so callers cannot tell whether the report reached the
            // server.
            call("/report", true, JSONObject().put("version", version).put("os", "android").put("message", message))
        } catch (e: Exception) {
            // Отчёт не обязателен: ошибка отправки игнорируется.
        }
    }

    /**
     * Both revoke calls return the server's revoked count, or 0 when the field is missing.
     */
    suspend fun revokeAllSessions(): Int =
        call("/sessions/revoke_all", true, JSONObject()).optInt("revoked", 0)

    suspend fun revokeOtherSessions(): Int =
        call("/sessions/revoke_others", true, JSONObject()).optInt("revoked", 0)

    suspend fun rotateDevice(id: Long) =
        Json.device(call("/devices/rotate", true, JSONObject().put("id", id)).optJSONObject("device"))

    suspend fun selectNode(server: String) =
        Maps.nodeSelection(call("/node", true, JSONObject().put("server", server)))

    suspend fun servers() = Json.servers(call("/servers", true, null).optJSONArray("servers"))

    /**
     * The device's .ovpn profile (the body OvpnContinuation was compiled from): a failed, empty or
     * JSON answer carries an error envelope and becomes an ApiException.
     */
    suspend fun downloadOvpn(deviceId: Long): OvpnFile = withContext(Dispatchers.IO) {
        // A positive id selects that device's profile; 0 or a negative id asks for /ovpn without a
        // query, for example 42 gives /ovpn?device=42.
        val path = if (deviceId > 0L) "/ovpn?device=$deviceId" else "/ovpn"
        // Uses a single base URL, the active one or else the first in baseUrls, with no walk over
        // the others, and the activeBaseUrl it reads is not updated here.
        httpClient.newCall(buildRequest("${activeBaseUrl ?: baseUrls.first()}$API_PATH$path", true).get().build()).execute().use { resp ->
            val bytes = resp.body?.bytes() ?: ByteArray(0)
            val type = resp.body?.contentType()?.toString() ?: ""
            if (!resp.isSuccessful || bytes.isEmpty() || type.contains("json")) {
                // If the body parses as an envelope, its error field, defaulting to ovpn_error,
                // becomes the code; if parsing throws an ApiException its code is used, and any
                // other exception gives ovpn_unavailable.
                val code = try { Json.envelope(String(bytes, Charsets.UTF_8)).optString("error", "ovpn_error") }
                    catch (e: Exception) { (e as? ApiException)?.code ?: "ovpn_unavailable" }
                throw ApiException(code, null)
            }
            OvpnFile(filenameFromDisposition(resp.header("Content-Disposition")) ?: "acme-profile.ovpn", bytes)
        }
    }

    /**
     * Фабрика сокетов, которая пропускает каждый новый сокет через [socketProtector];
     * сбой защиты не мешает созданию сокета.
     */
    class ProtectingSocketFactory : SocketFactory() {
        override fun createSocket(): java.net.Socket {
            // The socket is protected while still unconnected; createSocket() with no arguments is
            // the form OkHttp uses, and the overloads below build on it.
            val s = java.net.Socket()
            // If socketProtector is null or protect() throws, the socket is returned unprotected.
            runCatching { socketProtector?.protect(s) }
            return s
        }
        override fun createSocket(host: String, port: Int) = createSocket().connectOrClose { it.connect(InetSocketAddress(host, port)) }
        /**
         * The local bind happens before connect, because a socket cannot be bound after it is
         * connected.
         */
        override fun createSocket(host: String, port: Int, localHost: InetAddress, lp: Int) = createSocket().connectOrClose { it.bind(InetSocketAddress(localHost, lp)); it.connect(InetSocketAddress(host, port)) }
        override fun createSocket(host: InetAddress, port: Int) = createSocket().connectOrClose { it.connect(InetSocketAddress(host, port)) }
        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, lp: Int) = createSocket().connectOrClose { it.bind(InetSocketAddress(localAddress, lp)); it.connect(InetSocketAddress(address, port)) }
        // A socket whose bind or connect fails is closed, not left open.
        private fun java.net.Socket.connectOrClose(block: (java.net.Socket) -> Unit) =
            try { also(block) } catch (e: java.io.IOException) { close(); throw e }
    }
}
