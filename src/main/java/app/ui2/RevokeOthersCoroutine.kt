/*
 * Closes the other sessions through the repository, reports how many were closed, then reloads the
 * session list; a failure posts the error text instead. RevokeOthersCoroutine wraps this for
 * launching.
 */
package app.ui2

internal suspend fun revokeOthers(viewModel: SecurityViewModel) {
    viewModel._refreshing.value = true
    runCatching { viewModel.repository.revokeOtherSessions() }
            .onSuccess { closed ->
                viewModel._infoMessage.value = if (closed > 0) {
                    "Закрыто сеансов: $closed"
                } else {
                    "Других сеансов не было"
                }
                viewModel.refreshSessions()
            }
            .onFailure { viewModel._errorMessage.value = viewModel.errorMessage(it) }
    viewModel._refreshing.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class RevokeOthersCoroutine(private val vm: SecurityViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = revokeOthers(vm)
}
