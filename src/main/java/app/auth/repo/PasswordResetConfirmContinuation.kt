/*
 * Confirms a password reset by posting the normalized email, trimmed code and new password as
 * JSON, without authentication.
 */
package app.auth.repo

import org.json.JSONObject
import java.util.Locale

internal suspend fun AuthRepository.passwordResetConfirmContinuation(
    email: String,
    code: String,
    newPassword: String,
): Result<Unit> = runCatching {
    val obj = JSONObject().apply {
        put("email", email.trim().lowercase(Locale.ROOT))
        put("code", code.trim())
        put("password", newPassword)
    }
    api.post("/password/reset/confirm", obj, auth = false)
    // The response is discarded, so callers see only success or failure.
    Unit
}
