/*
 * Holds the state of the security screen as pairs of internal mutable flows and public read-only
 * views. Extension actions in the same module, such as start, write the mutable flows and use
 * errorMessage and startCooldown. The UI only observes the views. At most one cooldown countdown
 * is tracked in cooldownJob, so restarting or resetting it first cancels the previous one.
 * refreshSessions reloads the session list on its own and reports an expired login through
 * sessionExpired.
 */
package app.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.net.AppApi
import app.support.AppServices
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.SessionItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SecurityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The API is read once from AppServices when the view model is created.
     */
    internal val repository: AppApi = AppServices.appApi

    /**
     * Each flow is internal rather than private so that top-level extension actions in this module
     * can write it.
     */
    internal val _formStep = MutableStateFlow(SecurityFormStep.FORM)
    val formStep: StateFlow<SecurityFormStep> = _formStep.asStateFlow()

    internal val _sending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = _sending.asStateFlow()

    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    internal val _infoMessage = MutableStateFlow<String?>(null)
    val infoMessage: StateFlow<String?> = _infoMessage.asStateFlow()

    internal val _email = MutableStateFlow("")
    val email: StateFlow<String> = _email.asStateFlow()

    internal val _cooldownSeconds = MutableStateFlow(0)
    val cooldownSeconds: StateFlow<Int> = _cooldownSeconds.asStateFlow()

    internal val _attempts = MutableStateFlow(0)
    val attempts: StateFlow<Int> = _attempts.asStateFlow()

    internal val _sessions = MutableStateFlow<List<SessionItem>>(emptyList())
    val sessions: StateFlow<List<SessionItem>> = _sessions.asStateFlow()

    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    internal val _passwordChanged = MutableStateFlow(false)
    val passwordChanged: StateFlow<Boolean> = _passwordChanged.asStateFlow()

    internal val _sessionExpired = MutableStateFlow(false)
    val sessionExpired: StateFlow<Boolean> = _sessionExpired.asStateFlow()

    /**
     * This is the running countdown coroutine, or null when none is running.
     */
    private var cooldownJob: Job? = null

    // Builds a human-readable error from a failed request. Checks the typed
    // ApiException codes, otherwise falls back to the exception's message.
    internal fun errorMessage(error: Throwable): String {
        val apiError = error as? ApiException
        // A non-ApiException gives a null code, which matches no branch and falls through to the
        // generic message.
        when (apiError?.code) {
            "same_password" -> return "Новый пароль совпадает с текущим"
            "bad_current" -> return "Текущий пароль неверен"
            "no_email" -> return "К аккаунту не привязана почта"
            "cooldown" -> return "Письмо уже отправлено — подождите минуту"
            "too_many_requests" -> return "Слишком много писем за час — попробуйте позже"
            "mail_not_configured" -> return "Письмо не ушло. Попробуйте позже или напишите в поддержку"
            "mail_failed" -> return "Письмо не ушло. Попробуйте позже или напишите в поддержку"
            "no_code" -> return "Код не найден — запросите новый"
            "code_expired" -> return "Код устарел — запросите новый"
            "bad_code" -> return "Неверный код"
            "too_many_attempts" -> return "Слишком много попыток — запросите новый код"
            "weak_password" -> return "Слишком простой пароль (минимум 8 символов)"
            "unauthorized" -> return "Сеанс истёк — войдите заново"
        }

        // Any code not listed above also ends here and shows the exception's own message.
        return error.message ?: "Не удалось выполнить. Проверьте соединение"
    }

    /**
     * Cancels any previous countdown, clamps negative input to 0, and ticks down once a second.
     * For example, 3 shows 3, 2, 1, 0 over about three seconds. An input of -5 sets 0 and launches
     * nothing.
     */
    internal fun startCooldown(seconds: Int) {
        cooldownJob?.cancel()
        cooldownJob = null

        val safeSeconds = if (seconds < 0) 0 else seconds
        _cooldownSeconds.value = safeSeconds

        if (_cooldownSeconds.value > 0) {
            cooldownJob = viewModelScope.launch {
                while (currentCoroutineContext().isActive && _cooldownSeconds.value > 0) {
                    delay(1_000)
                    // This stops a countdown cancelled during the delay from taking one more
                    // second off.
                    if (!currentCoroutineContext().isActive) {
                        break
                    }

                    _cooldownSeconds.value = _cooldownSeconds.value - 1
                }
            }
        }
    }

    /**
     * Returns the form to its first step and stops the countdown. Sessions, sending, refreshing,
     * passwordChanged and sessionExpired are left unchanged.
     */
    fun reset() {
        cooldownJob?.cancel()
        cooldownJob = null
        _formStep.value = SecurityFormStep.FORM
        _email.value = ""
        _cooldownSeconds.value = 0
        _attempts.value = 0
        _infoMessage.value = null
        _errorMessage.value = null
    }

    fun clearMessages() {
        _errorMessage.value = null
        _infoMessage.value = null
    }

    /**
     * On failure the previous session list is kept. Only the unauthorized code is reported,
     * through sessionExpired. Other errors leave errorMessage untouched.
     */
    fun refreshSessions() {
        viewModelScope.launch {
            _refreshing.value = true
            val result = runCatching { repository.sessions() }
            result.onSuccess { response -> _sessions.value = response.sessions }

            val error = result.exceptionOrNull()
            if (error is ApiException && error.code == "unauthorized") {
                _sessionExpired.value = true
            }
            // This runs after both success and failure, so the refreshing flag is always cleared.
            _refreshing.value = false
        }
    }
}
