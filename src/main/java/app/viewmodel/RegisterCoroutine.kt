/*
 * Registers an account, then either moves to the email verification step or marks the user logged
 * in, depending on whether the server asks for verification. The error field is cleared before the
 * call, so a stale message disappears while the request runs.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException
import app.viewmodel.AuthViewModel.Companion.mapErrorMessage

internal suspend fun AuthViewModel.registerCoroutineImpl(email: String, password: String, name: String?) {
    loading.value = true
    error.value = null
    val result = repository.register(email, password, name)
    result.onSuccess { out ->
        val email =
            repository.sessionStore.savedEmail()
                ?: email
                .trim()
                .lowercase()

        savedEmail.value = email
        if (out.needVerify) {
            showVerifyStep(email, out.mailError, out.codeSent)
        } else {
            loggedIn.value = true
        }
    }
    result.exceptionOrNull()?.let { e -> error.value = mapErrorMessage((e as? ApiException)?.code, e.message) }
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class RegisterCoroutine(private val vm: AuthViewModel, private val email: String, private val password: String, private val name: String?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.registerCoroutineImpl(email, password, name)
}
