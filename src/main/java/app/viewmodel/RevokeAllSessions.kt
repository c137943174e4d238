package app.viewmodel

internal class RevokeAllSessions(private val viewModel: SecurityViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionsLoading.value = true
        // On success, the current session is marked expired instead of refreshing the list.
        runCatching { viewModel.repository.revokeAllSessions() }
            .onSuccess { viewModel.sessionExpired.value = true }
            .onFailure { viewModel.error.value = errorMessageFor(viewModel, it) }
        viewModel.sessionsLoading.value = false
    }
}
