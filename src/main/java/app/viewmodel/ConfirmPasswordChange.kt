package app.viewmodel

import com.solnorex.app.data.model.ApiException

internal class ConfirmPasswordChange(
    private val viewModel: SecurityViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        runCatching { viewModel.repository.confirmPasswordChange(code) }
            .onSuccess { revoked ->
                viewModel.saving.value = true
                viewModel.refreshSessions()
                viewModel.message.value =
                    if (revoked > 0) "Пароль изменён. Другие устройства разлогинены: $revoked"
                    else "Пароль изменён"
            }
            .onFailure { throwable ->
                val code = (throwable as? ApiException)?.code
                // Only these two codes reset the flow; other failures keep the code step open for
                // another try.
                if (code == "no_code" || code == "code_expired") viewModel.reset()
                viewModel.error.value = errorMessageFor(viewModel, throwable)
            }
        // Cleared on both outcomes, because runCatching never rethrows.
        viewModel.loading.value = false
    }
}
