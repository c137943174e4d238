/*
 * Begins a password reset: it looks the user up by email, switches the flow step to RESET on
 * success, records in resetPending whether a code was sent and chooses a hint. On failure the step
 * stays where it was and only error is set.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException
import app.viewmodel.AuthViewModel.Companion.mapErrorMessage

internal suspend fun AuthViewModel.startResetCoroutineImpl(email: String) {
    loading.value = true
    error.value = null
    // This is stored before the lookup, so tgQuery holds this email even when the lookup fails.
    tgQuery.value = email
    repository.lookupUser(email).fold(
        onSuccess = { user ->
            step.value = app.viewmodel.AuthFlowStep.RESET
            resetPending.value = user.codeSent
            hint.value =
                when {
                    user.codeSent -> "Код для смены пароля отправлен на $email"
                    user.mailError == "cooldown" -> "Код уже отправлен — проверьте почту (повторно через ${user.wait} сек.)"
                    // This branch is reached only when no code was sent and the error is something
                    // other than cooldown.
                    user.mailError != null -> "Не удалось отправить письмо (${user.mailError})"
                    else -> "Код отправлен на $email"
                }
        },
        onFailure = { e ->
            error.value = mapErrorMessage((e as? ApiException)?.code, e.message)
        },
    )
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class StartResetCoroutine(private val vm: AuthViewModel, private val email: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.startResetCoroutineImpl(email)
}
