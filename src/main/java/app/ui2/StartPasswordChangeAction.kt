/*
 * Sends the current and new password to start a password change. On success it moves the form to
 * the code step and sets the email, attempts, cooldown and info text from the reply. On failure it
 * publishes a translated error. The sending flag covers the whole request.
 */
package app.ui2

suspend fun SecurityViewModel.start(currentPassword: String, newPassword: String) {
    _sending.value = true
    runCatching {
        repository.startPasswordChange(
            currentPassword = currentPassword,
            password = newPassword,
        )
    }
        .onSuccess { sent ->
            _formStep.value = SecurityFormStep.CODE
            _email.value = sent.email.orEmpty()
            // The attempt count is fixed here at 5 rather than taken from the reply.
            _attempts.value = 5
            // sent.wait is used as cooldown seconds. startCooldown clamps negative values to 0.
            startCooldown(sent.wait)
            _infoMessage.value =
                "Код отправлен на ${sent.email ?: "почту"} — действует 15 минут"
        }
        .onFailure { error -> _errorMessage.value = errorMessage(error) }
    _sending.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class StartPasswordChangeAction(private val vm: SecurityViewModel, private val current: String, private val password: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. This only calls start with the stored passwords.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.start(current, password)
}
