/*
 * Requests a new password-change code, restarts the countdown with the server's wait value, and
 * shows a confirmation or an error while the loading flag is set.
 */
package app.viewmodel

internal class ResendPasswordCode(private val viewModel: SecurityViewModel) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        runCatching { viewModel.repository.resendPasswordChange() }
            .onSuccess { sent ->
                startCountdown(viewModel, sent.wait)
                viewModel.message.value = "Код отправлен ещё раз"
            }
            .onFailure { viewModel.error.value = errorMessageFor(viewModel, it) }
        viewModel.loading.value = false
    }
}
