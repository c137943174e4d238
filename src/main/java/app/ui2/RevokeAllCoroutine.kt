package app.ui2

internal suspend fun revokeAll(viewModel: SecurityViewModel) {
    viewModel.refreshing.value = true
    runCatching { viewModel.repository.revokeAllSessions() }
            .onSuccess {
                // This revokes every session, including the current one, so it is marked expired
                // instead of reloading sessions.
                viewModel.sessionExpired.value = true
            }
            .onFailure { viewModel.errorMessage.value = viewModel.toUserMessage(it) }
    viewModel.refreshing.value = false
}
