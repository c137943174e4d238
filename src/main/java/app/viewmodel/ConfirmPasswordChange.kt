/*
 * Submits a password-change confirmation code; on success it marks the password changed, reloads
 * sessions and reports how many other devices were signed out, and on failure it shows an error.
 */
package app.viewmodel

import app.ui2.SecurityViewModel
import com.solnorex.app.data.model.ApiException

class ConfirmPasswordChange(
    private val viewModel: SecurityViewModel,
    private val code: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel._sending.value = true
        runCatching { viewModel.repository.confirmPasswordChange(code) }
            .onSuccess { revoked ->
                viewModel._passwordChanged.value = true
                // Sessions are reloaded because the change may have signed other devices out.
                viewModel.refreshSessions()
                viewModel._infoMessage.value =
                    if (revoked > 0) "Пароль изменён. Другие устройства разлогинены: $revoked"
                    else "Пароль изменён"
            }
            .onFailure { throwable ->
                val code = (throwable as? ApiException)?.code
                // Only the no_code and code_expired API codes reset the form; other failures keep
                // the current state.
                if (code == "no_code" || code == "code_expired") viewModel.reset()
                viewModel._errorMessage.value = viewModel.errorMessage(throwable)
            }
        viewModel._sending.value = false
    }
}
