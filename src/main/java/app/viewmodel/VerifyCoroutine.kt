/*
 * Submits the email and code for verification. On success it saves the email and sets loggedIn,
 * and on failure it maps the exception into error. Both checks read the same Result, so exactly
 * one of the two branches runs.
 */
package app.viewmodel

import com.solnorex.app.data.model.ApiException
import app.viewmodel.AuthViewModel.Companion.mapErrorMessage

internal suspend fun AuthViewModel.verifyCoroutineImpl(email: String, code: String) {
    loading.value = true
    error.value = null
    val result = repository.verify(email, code)
    result.onSuccess { _ ->
        savedEmail.value = repository.sessionStore.savedEmail() ?: email
        loggedIn.value = true
    }
    result.exceptionOrNull()?.let { e -> error.value = mapErrorMessage((e as? ApiException)?.code, e.message) }
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class VerifyCoroutine(private val vm: AuthViewModel, private val email: String, private val code: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.verifyCoroutineImpl(email, code)
}
