/*
 * Closes the other sessions through the repository, reports how many were closed and reloads the
 * session list, with the sessionsLoading flag set around the call.
 */
package app.viewmodel

internal class RevokeOtherSessions(private val viewModel: SecurityViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionsLoading.value = true
        runCatching { viewModel.repository.revokeOtherSessions() }
            .onSuccess { closed ->
                viewModel.message.value =
                    if (closed > 0) "Закрыто сеансов: $closed" else "Других сеансов не было"
                viewModel.refreshSessions()
            }
            .onFailure { viewModel.error.value = errorMessageFor(viewModel, it) }
        viewModel.sessionsLoading.value = false
    }
}
