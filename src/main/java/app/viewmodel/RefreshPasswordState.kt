/*
 * Reloads sessions, then asks whether a password change is still pending; if so, it restores the
 * code step, email, remaining tries and cooldown so the user can continue.
 */
package app.viewmodel

import app.ui2.SecurityFormStep
import app.ui2.SecurityViewModel

internal class RefreshPasswordState(private val viewModel: SecurityViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshSessions()
        // A failed state request is ignored, so the form stays as it was.
        runCatching { viewModel.repository.passwordChangeState() }.onSuccess { state ->
            if (state.pending) {
                viewModel._formStep.value = SecurityFormStep.CODE
                viewModel._email.value = state.email ?: ""
                viewModel._attempts.value = state.triesLeft
                viewModel.startCooldown(state.wait)
                viewModel._infoMessage.value = "Код уже отправлен на ${state.email ?: "почту"}"
            }
        }
    }
}
