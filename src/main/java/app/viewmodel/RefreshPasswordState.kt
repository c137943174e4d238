package app.viewmodel

internal class RefreshPasswordState(private val viewModel: SecurityViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshSessions()
        // A failed fetch is ignored; only a pending change moves the screen to code entry.
        runCatching { viewModel.repository.fetchPasswordChangeState() }.onSuccess { state ->
            if (state.pending) {
                viewModel.step.value = AuthMode.CODE
                // A null email becomes empty here.
                viewModel.email.value = state.email ?: ""
                viewModel.attempts.value = state.triesLeft
                startCountdown(viewModel, state.wait)
                viewModel.message.value = "Код уже отправлен на ${state.email ?: "почту"}"
            }
        }
    }
}
