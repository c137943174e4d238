/*
 * Confirms a password reset with the e-mailed code and, on success, returns the flow to the
 * credential step with the e-mail filled in.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException

internal suspend fun confirmResetJob(
    vm: AuthViewModel,
    email: String,
    code: String,
    newPassword: String,
) {
    vm._loading.value = true
    vm._error.value = null
    // loading is cleared in both branches. On success resetPending drops and savedEmail takes the
    // e-mail exactly as passed. On failure the step stays unchanged, so the code can be entered
    // again.
    vm.repo.changePassword(email, code, newPassword).fold(
        onSuccess = {
            vm._step.value = AuthStep.CREDENTIALS
            vm._resetPending.value = false
            vm._savedEmail.value = email
            vm._hint.value = "Пароль изменён — войдите с новым паролем"
            vm._loading.value = false
        },
        onFailure = { e ->
            vm._error.value = AuthViewModel.mapErrorMessage((e as? ApiException)?.code, e.message)
            vm._loading.value = false
        },
    )
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class ConfirmResetJob(private val vm: AuthViewModel, private val email: String, private val code: String, private val newPassword: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = confirmResetJob(vm, email, code, newPassword)
}
