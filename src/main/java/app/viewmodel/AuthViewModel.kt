/*
 * Holds the sign-in screen state as StateFlows and drives login, e-mail verification, password
 * reset and logout through AuthRepository. Login and reset confirmation run in viewModelScope via
 * the top-level loginJob and confirmResetJob, which write the internal flows directly and report
 * back through loading, error and hint. The step flow moves between CREDENTIALS and VERIFY:
 * showVerifyStep enters VERIFY and reset returns to CREDENTIALS. Failures from the repository
 * become user text through mapErrorMessage.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.repo.AuthRepository
import app.auth.repo.logoutContinuation
import app.support.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class AuthViewModel(app: Application) : AndroidViewModel(app) {
    internal val repo = AuthRepository(AppServices.getAppApi(), AppServices.getSecureStore())
    val repository get() = repo

    /**
     * Starts true when the secure store already holds a non-blank access_token, so a stored
     * session counts as logged in before any network call.
     */
    internal val _loggedIn = MutableStateFlow(
        !repo.sessionStore.prefs.getString("access_token", null).isNullOrBlank()
    )
    /**
     * The public flows are typed MutableStateFlow and are the same objects as the internal ones,
     * so outside code can write this state too.
     */
    val loggedIn: MutableStateFlow<Boolean> = _loggedIn

    internal val _savedEmail = MutableStateFlow(repo.sessionStore.savedEmail().orEmpty())
    val savedEmail: MutableStateFlow<String> = _savedEmail

    internal val _loading = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> = _loading

    internal val _error = MutableStateFlow<String?>(null)
    val error: MutableStateFlow<String?> = _error

    internal val _hint = MutableStateFlow<String?>(null)
    val hint: MutableStateFlow<String?> = _hint

    internal val _step = MutableStateFlow(AuthStep.CREDENTIALS)
    val step: MutableStateFlow<AuthStep> = _step
    /**
     * flowStep, resetEmail and resetCodeSent are second names for _step, _tgQuery and
     * _resetPending, so a write through either name is seen through both.
     */
    val flowStep: MutableStateFlow<AuthStep> get() = _step

    private val _pendingEmail = MutableStateFlow("")
    val pendingEmail: MutableStateFlow<String> = _pendingEmail

    private val _telegramCode = MutableStateFlow<String?>(null)
    val telegramCode: MutableStateFlow<String?> = _telegramCode

    private val _tgQuery = MutableStateFlow("")
    val tgQuery: MutableStateFlow<String> = _tgQuery
    val resetEmail: MutableStateFlow<String> get() = _tgQuery

    internal val _resetPending = MutableStateFlow(false)
    val resetPending: MutableStateFlow<Boolean> = _resetPending
    val resetCodeSent: MutableStateFlow<Boolean> get() = _resetPending

    fun clearErrors() {
        _error.value = null
        _hint.value = null
    }

    /**
     * Returns to the credential step and drops the pending e-mail and Telegram code, but leaves
     * savedEmail, loading and resetPending as they are.
     */
    fun reset() {
        _step.value = AuthStep.CREDENTIALS
        _pendingEmail.value = ""
        _telegramCode.value = null
        clearErrors()
    }

    /**
     * Moves to VERIFY for email and clears any earlier Telegram code. changePassword is checked
     * before sendError, so when it is true the hint says a code was sent even if sendError is set.
     * A Telegram lookup is launched only when changePassword is false.
     */
    internal fun showVerifyStep(email: String, sendError: String?, changePassword: Boolean) {
        _pendingEmail.value = email
        _step.value = AuthStep.VERIFY
        _telegramCode.value = null
        _hint.value = when {
            changePassword -> "Код подтверждения отправлен на $email"
            sendError != null -> "Письмо не ушло ($sendError). Подтвердите через Telegram."
            else -> "Проверьте почту $email и введите код"
        }
        if (!changePassword) {
            viewModelScope.launch { queryTgJobCoroutineImpl(email) }
        }
    }

    /**
     * Only a successful verifyTg fills telegramCode; on failure it stays null.
     */
    internal suspend fun queryTgJobCoroutineImpl(email: String) {
        repo.verifyTg(email).onSuccess { code -> _telegramCode.value = code }
    }

    fun login(email: String, password: String) {
        viewModelScope.launch {
            loginJob(this@AuthViewModel, email, password)
        }
    }

    fun confirmReset(email: String, code: String, newPassword: String) {
        viewModelScope.launch {
            confirmResetJob(this@AuthViewModel, email, code, newPassword)
        }
    }

    /**
     * Local state is cleared only after logoutContinuation returns; if that call throws, the
     * coroutine ends and loggedIn stays true.
     */
    fun logout() {
        viewModelScope.launch {
            repo.logoutContinuation()
            _loggedIn.value = false
            _savedEmail.value = ""
            reset()
        }
    }

    companion object {
        /**
         * Unknown or null codes fall back to the caller's message and then to a generic connection
         * message, e.g. (null, null) gives the generic text while ("x", "timeout") gives
         * "timeout".
         */
        fun mapErrorMessage(code: String?, fallback: String?): String = when (code) {
            "bad_credentials" -> "Неверный e-mail или пароль"
            "email_not_verified" -> "Почта не подтверждена — введите код из письма"
            "email_taken" -> "Такой e-mail уже зарегистрирован"
            "weak_password" -> "Слишком простой пароль (минимум 8 символов)"
            "mail_not_configured" -> "Отправка почты недоступна — подтвердите через Telegram"
            "bad_code" -> "Неверный код"
            "code_expired" -> "Код устарел — запросите новый"
            "too_many_attempts" -> "Слишком много попыток — запросите новый код"
            "rate_limited" -> "Слишком часто — подождите минуту"
            "not_found" -> "Аккаунт не найден"
            "bad_email" -> "Некорректный e-mail"
            "no_code" -> "Код не найден — запросите новый"
            else -> fallback ?: "Ошибка. Проверьте соединение и попробуйте снова"
        }
    }
}
