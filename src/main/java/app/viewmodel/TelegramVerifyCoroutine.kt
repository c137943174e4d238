package app.viewmodel

internal suspend fun AuthViewModel.telegramVerifyCoroutineImpl(phone: String) {
    loading.value = true
    val result = repository.verifyTg(phone)
    // A null link and a failure show the same hint. telegramCode is written only when a link is
    // returned.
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
