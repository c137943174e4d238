package app.viewmodel

import com.solnorex.app.data.model.ApiException

internal suspend fun AuthViewModel.verifyCoroutineImpl(email: String, code: String) {
    loading.value = true
    error.value = null
    val result = repository.verify(email, code)
    // The session store's email wins. Unlike in registration, the typed fallback is used
    // unnormalised.
    result.onSuccess { _ ->
        savedEmail.value = repository.sessionStore.savedEmail() ?: email
        loggedIn.value = true
    }
    result.exceptionOrNull()?.let { e -> error.value = mapErrorMessage((e as? ApiException)?.code, e.message) }
    loading.value = false
}
