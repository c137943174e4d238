/*
 * Logs in through the repository, showing loading and clearing the old error first. Success marks
 * the user logged in; failures show an error message, except an unverified email, which triggers
 * verification instead.
 */
package app.ui2

import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.Session

public suspend fun loginCoroutine(viewModel: AuthViewModel, email: String, password: String) {
      viewModel.loading.value = true
      viewModel.error.value = null
      val outcome: Result<Session> = viewModel.authRepository.login(email, password)
      outcome.onSuccess { viewModel.email.value = viewModel.authRepository.sessionStore.lastEmail() ?: ""; viewModel.loggedIn.value = true }
      outcome.onFailure { error ->
          val code: String? = (error as? ApiException)?.code
          if (code == "email_not_verified") {
            // The email is trimmed and lowercased before verification is sent.
            viewModel.sendVerification(email.trim().lowercase(), null, switchToVerify = true)
          } else {
            viewModel.error.value = viewModel.authErrorMessage(code, error.message)
          }
      }
      viewModel.loading.value = false
}
