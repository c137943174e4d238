package app.auth.repo

import app.net.AppApi
import app.net.RegisterOutcome
import app.net.ResendInfo
import app.net.ResetInfo
import app.vpn.settings.SessionStore
import com.solnorex.app.data.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Authentication flows over the backend. On success the account email is
 * stored for the account screens.
 */
class AuthRepository(
    internal val api: AppApi,
    val sessionStore: SessionStore,
) {
    /** Email/password sign-in.  */
    suspend fun login(email: String, password: String): Result<Session> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The email is trimmed and lowercased so differently typed forms of one address
                // match. The password is passed exactly as typed.
                val session = api.login(email.trim().lowercase(), password)
                persist(session, email.trim().lowercase())
                session
            }
        }

    /** Restore a session; clears [sessionStore] when none is returned. */
    suspend fun restoreSession(): Result<Unit> =
        withContext(Dispatchers.IO) {
            // A null session means there is nothing to restore, so stored data is cleared. A
            // session without an account email keeps the email already stored. The trailing map {}
            // drops the session, so callers see only success or failure.
            runCatching { api.restoreSession() }
                .onSuccess { session ->
                    if (session == null) sessionStore.clear()
                    else sessionStore.saveEmail(session.account?.email ?: sessionStore.savedEmail().orEmpty())
                }
                .map {}
        }

    /** Forgot-password, step 1: request a reset code. */
    suspend fun lookupUser(email: String): Result<ResetInfo> =
        withContext(Dispatchers.IO) {
            runCatching {
                api.resetPassword(email.trim().lowercase())
            }
        }

    /** Forgot-password, step 2: set a new password with the code. */
    suspend fun changePassword(email: String, code: String, password: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                passwordResetConfirmContinuation(email, code, password).getOrThrow()
            }
        }

    /** Account registration; stores the account email, falling back to the entered one. */
    suspend fun register(email: String, password: String, name: String?): Result<RegisterOutcome> =
        withContext(Dispatchers.IO) {
            runCatching {
                val lower = email.trim().lowercase()
                // A null or whitespace-only name reaches the API as an empty string.
                val outcome = api.register(lower, password, name?.trim().orEmpty())
                sessionStore.saveEmail(
                    outcome.account?.email ?: lower
                )
                outcome
            }
        }

    /** Request a fresh email-verification code. */
    suspend fun resend(email: String): Result<ResendInfo> =
        withContext(Dispatchers.IO) {
            runCatching { api.resendVerification(email.trim().lowercase()) }
        }

    /** Confirm the email code and receive the session; stores the account email. */
    suspend fun verify(email: String, code: String): Result<Session> =
        withContext(Dispatchers.IO) {
            runCatching {
                val lower = email.trim().lowercase()
                // The code is trimmed as well. Only the email is stored here, not the token.
                val session = api.verify(lower, code.trim())
                sessionStore.saveEmail(session.account?.email ?: lower)
                session
            }
        }

    /** Fetches the MAX confirmation link for the email. */
    suspend fun verifyMax(email: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching { api.verifyViaMax(email.trim().lowercase()) }
        }

    /** Fetches the Telegram confirmation link for the email. */
    suspend fun verifyTg(email: String): Result<String?> =
        withContext(Dispatchers.IO) {
            runCatching { api.verifyViaTelegram(email.trim().lowercase()) }
        }

    /**
     * Writes the email (AppApi.login has stored the token). When the session has no account email, the
     * [entered] one is stored.
     */
    private fun persist(session: Session, entered: String) {
        sessionStore.saveEmail(session.account?.email ?: entered)
    }
}
