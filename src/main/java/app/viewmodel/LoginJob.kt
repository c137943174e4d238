/*
 * Runs a login through the repository and writes the outcome into the view model's flows, sending
 * an unverified account to the verify step instead of showing an error.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException

internal suspend fun loginJob(vm: AuthViewModel, email: String, password: String) {
    vm._loading.value = true
    vm._error.value = null
    // On success savedEmail is read back from the session store instead of being taken from the
    // typed email.
    vm.repo.login(email, password).fold(
        onSuccess = {
            vm._savedEmail.value = vm.repo.sessionStore.savedEmail().orEmpty()
            vm._loggedIn.value = true
            vm._loading.value = false
        },
        onFailure = { e ->
            val code = (e as? ApiException)?.code
            if (code == "email_not_verified") {
                // changePassword is true here, so the hint says a code was sent and no Telegram
                // lookup starts. The pending address is trimmed and lowercased.
                vm.showVerifyStep(email.trim().lowercase(), null, true)
            } else {
                vm._error.value = AuthViewModel.mapErrorMessage(code, e.message)
            }
            vm._loading.value = false
        },
    )
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class LoginJob(private val vm: AuthViewModel, private val email: String, private val password: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loginJob(vm, email, password)
}
