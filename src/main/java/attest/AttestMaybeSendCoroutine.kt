/*
 * Reports a device integrity verdict to the backend, only when an access token is stored and the
 * verdict-based interval has passed. Counts from the verdict, a random nonce and a seconds
 * timestamp are joined into a natively signed payload. The last-sent time in the "app_guard"
 * preferences is kept between calls.
 */
package attest

import android.app.Application
import android.content.Context
import app.net.AppApi
import app.support.AppLog
import app.support.AppServices
import com.solnorex.app.guard.NativeGuard
import kotlinx.coroutines.CoroutineScope

/**
 * Периодическая отправка аттестации целостности бэкенду.
 * При чистом вердикте — не чаще раза в 12 ч, иначе не чаще раза в час; force обходит ограничение.
 */
class AttestMaybeSendCoroutineCopy(
    private val application: Application,
    private val force: Boolean,
    private val backend: AppApi,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val token = AppServices.getSecureStore().prefs.getString("access_token", null)
        if (token.isNullOrBlank()) return false
        val verdict = IntegrityGuard.computeVerdict(application)
        val sp = application.getSharedPreferences("app_guard", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val lastTs = sp.getLong("last_attest_ts", 0L)
        // The one-hour interval applies unless the check loaded, found zero flags and zero
        // artifacts, and the app is not debuggable.
        val trusted = verdict.loaded && verdict.flags == 0 && verdict.artifacts == 0 && !verdict.debuggable
        val ttl = if (trusted) 43_200_000L else 3_600_000L
        // With no stored time, lastTs is 0, so the first call always sends.
        if (!force && now - lastTs < ttl) return false            // не спамим бэкенд
        // Sixteen random bytes become a 32-character lowercase hex string.
        val nonce = ByteArray(16).also { RandomSource.secureRandom.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val tsSec = now / 1000
        val payload = "v1|$tsSec|$nonce|${verdict.flags}|${verdict.artifacts}"
        // Any throwable from the native signer yields an empty signature.
        val sig = try {
            val signed = NativeGuard.sign(payload, verdict.artifacts)
            System.currentTimeMillis()
            signed
        } catch (_: Throwable) { "" }
        if (sig.isEmpty()) AppLog.warn("guard", "attest без подписи: ${verdict.describe()}")   // без подписи всё равно отправляем, не падаем
        val ok = backend.attest(
            verdict.flags,
            verdict.artifacts,
            verdict.describe(),
            sig,
            nonce,
            tsSec,
        )
        // A rejected report leaves the time unchanged, so the next call retries at once.
        if (ok) sp.edit().putLong("last_attest_ts", now).apply()
        AppLog.info("guard", "attest: " + (if (ok) "принят" else "не принят") + " (${verdict.describe()}, v1.6.61)")
        return ok
    }
}
