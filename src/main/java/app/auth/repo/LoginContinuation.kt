/*
 * Logs in with a trimmed, lowercased username, saves the account email (or that normalized
 * username if absent) and returns the session, with exceptions as a failed Result.
 */
package app.auth.repo

import com.solnorex.app.data.model.Session
import java.util.Locale

internal suspend fun AuthRepository.loginContinuation(
    username: String,
    password: String,
): Result<Session> = runCatching {
    val login = username.trim().lowercase(Locale.ROOT)
    val sess = api.login(login, password)
    val email = sess.account?.email ?: username.trim().lowercase(Locale.ROOT)
    sessionStore.saveEmail(email)
    sess
}
