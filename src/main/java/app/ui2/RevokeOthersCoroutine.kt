package app.ui2

internal suspend fun revokeOthers(viewModel: SecurityViewModel) {
    viewModel.refreshing.value = true
    runCatching { viewModel.repository.revokeOtherSessions() }
            .onSuccess { closed ->
                viewModel.infoMessage.value = if (closed > 0) {
                    "Закрыто сеансов: $closed"
                } else {
                    "Других сеансов не было"
                }
                // The session list is reloaded only after a successful revoke.
                viewModel.refreshSessions()
            }
            .onFailure { viewModel.errorMessage.value = viewModel.toUserMessage(it) }
    viewModel.refreshing.value = false
}
