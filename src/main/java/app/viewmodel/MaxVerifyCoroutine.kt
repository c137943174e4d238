package app.viewmodel

internal suspend fun AuthViewModel.maxVerifyCoroutineImpl(phone: String) {
    loading.value = true
    val result = repository.verifyMax(phone)
    // A null link and a failure show the same hint. telegramCode changes only when a link is
    // returned.
    result
        .onSuccess { maxUrl ->
            if (maxUrl != null) {
                telegramCode.value = maxUrl
                hint.value = "Открываем MAX для подтверждения…"
            } else {
                hint.value = "Подтверждение через MAX недоступно"
            }
        }.onFailure { hint.value = "Подтверждение через MAX недоступно" }
    loading.value = false
}
