/*
 * Re-sends a password reset code by repeating the user lookup, then records in resetPending
 * whether a code went out and picks a hint. A failed lookup only sets error and leaves
 * resetPending and hint untouched.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException
import app.viewmodel.AuthViewModel.Companion.mapErrorMessage

internal suspend fun AuthViewModel.resendResetCoroutineImpl(email: String) {
    loading.value = true
    error.value = null
    repository.lookupUser(email).fold(
        onSuccess = { user ->
            resetPending.value = user.codeSent
            hint.value =
                when {
                    user.codeSent -> "Код отправлен повторно"
                    // Only the exact mailError "cooldown" produces the wait hint; any other mail
                    // error, or no error with codeSent false, gets the generic failure hint.
                    user.mailError == "cooldown" -> "Подождите ${user.wait} сек. перед повторной отправкой"
                    else -> "Не удалось отправить код"
                }
        },
        onFailure = { e ->
            error.value = mapErrorMessage((e as? ApiException)?.code, e.message)
        },
    )
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class ResendResetCoroutine(private val vm: AuthViewModel, private val email: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.resendResetCoroutineImpl(email)
}
