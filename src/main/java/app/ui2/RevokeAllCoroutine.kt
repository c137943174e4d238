/*
 * Revokes all sessions through the repository. On success it marks this session expired; on
 * failure it posts the error text.
 */
package app.ui2

internal suspend fun revokeAll(viewModel: SecurityViewModel) {
    viewModel._refreshing.value = true
    runCatching { viewModel.repository.revokeAllSessions() }
            .onSuccess {
                viewModel._sessionExpired.value = true
            }
            .onFailure { viewModel._errorMessage.value = viewModel.errorMessage(it) }
    viewModel._refreshing.value = false
}
