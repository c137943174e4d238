/*
 * Requests a Telegram confirmation link; a returned link goes into telegramCode with an opening
 * hint, while a null link and a failed call give the same unavailable hint. The error field is
 * never touched here, so an earlier message stays visible.
 */
package app.viewmodel

internal suspend fun AuthViewModel.telegramVerifyCoroutineImpl(phone: String) {
    loading.value = true
    val result = repository.verifyTg(phone)
    result
        .onSuccess { tgUrl ->
            if (tgUrl != null) {
                telegramCode.value = tgUrl
                hint.value = "Открываем Telegram для подтверждения…"
            } else {
                hint.value = "Подтверждение через Telegram недоступно"
            }
        }.onFailure {
            hint.value = "Подтверждение через Telegram недоступно"
        }
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class TelegramVerifyCoroutine(private val vm: AuthViewModel, private val email: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.telegramVerifyCoroutineImpl(email)
}
