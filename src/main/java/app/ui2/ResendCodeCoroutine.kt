package app.ui2

internal suspend fun resendCode(viewModel: SecurityViewModel) {
    // Cleared only after the whole success or failure branch has run, since runCatching catches
    // every throwable from the call.
    viewModel.sending.value = true
    runCatching { viewModel.repository.resendPasswordChange() }
            .onSuccess {
                viewModel.startCooldown(it.wait)
                viewModel.infoMessage.value = "Код отправлен ещё раз"
            }
            .onFailure { viewModel.errorMessage.value = viewModel.toUserMessage(it) }
    viewModel.sending.value = false
}
