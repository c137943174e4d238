package app.viewmodel

import com.solnorex.app.data.model.ApiException

internal suspend fun AuthViewModel.registerCoroutineImpl(email: String, password: String, name: String) {
    loading.value = true
    error.value = null
    val result = repository.register(email, password, name)
    // The session store's email wins. Only the typed fallback is trimmed and lowercased, because
    // ?: binds looser than the calls.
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
