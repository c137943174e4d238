/*
 * Requests another verification code and turns the response into a single hint by checking
 * codeSent, then a positive wait, then mailError, so a cooldown message hides any mail error.
 * Failures set error through mapErrorMessage and leave hint unchanged.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.solnorex.app.data.model.ApiException
import kotlinx.coroutines.launch
import app.viewmodel.AuthViewModel.Companion.mapErrorMessage

internal suspend fun AuthViewModel.resendCoroutineImpl(email: String) {
    loading.value = true
    error.value = null
    repository.resend(email).fold(
        onSuccess = { resend ->
            hint.value =
                when {
                    resend.codeSent -> "Код отправлен повторно"
                    // With codeSent false and wait 30, the hint asks the user to wait 30 seconds;
                    // a wait of 0 or less falls through.
                    resend.wait > 0 -> "Подождите ${resend.wait} сек. перед повторной отправкой"
                    resend.mailError !=
                        null
                    -> "Почта недоступна: ${resend.mailError}. Подтвердите через Telegram."

                    else -> "Не удалось отправить код"
                }
            if (!resend.codeSent) {
                // A code that was not sent starts a separate Telegram lookup in viewModelScope,
                // and nothing waits for it, so loading turns false before it finishes.
                viewModelScope.launch { queryTgJobCoroutineImpl(email) }
            }
        },
        onFailure = { e ->
            error.value = mapErrorMessage((e as? ApiException)?.code, e.message)
        },
    )
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class ResendCoroutine(private val vm: AuthViewModel, private val email: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.resendCoroutineImpl(email)
}
