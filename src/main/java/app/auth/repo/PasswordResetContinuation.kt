/*
 * Requests a password reset for the trimmed, lowercased email and returns any exception as a
 * failed Result.
 */
package app.auth.repo

import app.net.ResetInfo
import java.util.Locale

internal suspend fun AuthRepository.passwordResetContinuation(email: String): Result<ResetInfo> =
    runCatching { api.resetPassword(email.trim().lowercase(Locale.ROOT)) }
