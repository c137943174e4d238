/*
 * Asks the repository to revoke all sessions; success sets the session-expired flag, failure sets
 * an error message, and the refreshing flag is raised around the call.
 */
package app.viewmodel

import app.ui2.SecurityViewModel

class RevokeAllSessions(private val viewModel: SecurityViewModel, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel._refreshing.value = true
        runCatching { viewModel.repository.revokeAllSessions() }
            .onSuccess { viewModel._sessionExpired.value = true }
            .onFailure { viewModel._errorMessage.value = viewModel.errorMessage(it) }
        viewModel._refreshing.value = false
    }
}
