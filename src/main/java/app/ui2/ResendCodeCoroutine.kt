/*
 * Resends the password-change code through the repository. On success it starts a cooldown from
 * the returned wait and posts an info message; on failure it posts the error text.
 * ResendCodeCoroutine wraps this for launching.
 */
package app.ui2

internal suspend fun resendCode(viewModel: SecurityViewModel) {
    viewModel._sending.value = true
    runCatching { viewModel.repository.resendPasswordChange() }
            .onSuccess {
                viewModel.startCooldown(it.wait)
                viewModel._infoMessage.value = "Код отправлен ещё раз"
            }
            .onFailure { viewModel._errorMessage.value = viewModel.errorMessage(it) }
    // This line runs after either outcome, because runCatching keeps the failure from skipping it.
    viewModel._sending.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class ResendCodeCoroutine(private val vm: SecurityViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resendCode(vm)
}
