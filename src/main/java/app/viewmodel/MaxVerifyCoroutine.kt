/*
 * Asks the repository for a MAX confirmation link for the given value; a returned link goes into
 * telegramCode with an opening hint, while a null link or a failure both leave only the
 * unavailable hint.
 */
package app.viewmodel

internal suspend fun AuthViewModel.maxVerifyCoroutineImpl(phone: String) {
    loading.value = true
    val result = repository.verifyMax(phone)
    result
        .onSuccess { maxUrl ->
            if (maxUrl != null) {
                // The link shares telegramCode with the Telegram flow, so whichever flow finishes
                // last decides what the field holds.
                telegramCode.value = maxUrl
                hint.value = "Открываем MAX для подтверждения…"
            } else {
                hint.value = "Подтверждение через MAX недоступно"
            }
        }.onFailure { hint.value = "Подтверждение через MAX недоступно" }
    loading.value = false
}

/** The launchable form of the job that the screen handlers start in viewModelScope. */
class MaxVerifyCoroutine(private val vm: AuthViewModel, private val email: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = vm.maxVerifyCoroutineImpl(email)
}
