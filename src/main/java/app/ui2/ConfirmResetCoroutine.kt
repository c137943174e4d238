/*
 * Confirms a password reset with the code, raising a loading flag and clearing the old error
 * around the call. Success returns to the credentials stage with the email filled in and a success
 * message; failure becomes an error message built from the API code.
 */
package app.ui2

import com.solnorex.app.data.model.ApiException

public suspend fun confirmResetCoroutine(viewModel: AuthViewModel, email: String, code: String, password: String) {
          viewModel.loading.value = true
          viewModel.error.value = null
          viewModel.authRepository.confirmReset(email, code, password)
            .onSuccess {
              viewModel.stage.value = AuthStage.CREDENTIALS
              viewModel.resetCodeSent.value = false
              viewModel.email.value = email
              viewModel.message.value = "Пароль изменён — войдите с новым паролем"
            }
            .onFailure { error ->
              viewModel.error.value = viewModel.authErrorMessage(
                (error as? ApiException)?.code,
                error.message,
              )
            }
          // Runs after either branch, so loading ends on success and on failure.
          viewModel.loading.value = false
}
