/*
 * Renders the sign-in flow as one scrolling column that switches on the view model's step: the
 * credentials form, the e-mail code check, or the password reset. Field text lives in state
 * holders remembered once per screen entry. RegisterForm's restart call passes only the view
 * model, the loading flag and the two labels, so the field holders reach it through
 * LocalCredentialFields. Taps build handler objects around the view model and these holders, and
 * coroutine jobs run in the view model's scope. The error and hint lines show under whichever step
 * is active.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui2.LoginViewModel
import app.viewmodel.AuthFlowStep
import app.viewmodel.AuthViewModel
import app.viewmodel.MaxVerifyCoroutine
import app.viewmodel.ResendCoroutine
import app.viewmodel.StartResetCoroutine
import app.vpn.ui.ClickAction
import app.vpn.ui.CodeInputFilter
import app.vpn.ui.DispatchTask
import app.vpn.ui.EmailChangeAction
import app.vpn.ui.LoginAction
import app.vpn.ui.PasswordToggleIcon
import app.vpn.ui.PasswordToggleIconAlt
import app.vpn.ui.PasswordToggleIconB
import app.vpn.ui.PasswordToggleIconC
import app.vpn.ui.ScreenContentFunction
import app.vpn.ui.SignUpClick
import app.vpn.ui.SubmitAction
import app.vpn.ui.ViewModelActionTask
import app.vpn.ui.VpnActions
import kotlinx.coroutines.launch

/**
 * Every holder on this screen is made here, so all of them have the one wrapper type that Field
 * and CredentialFields take.
 */
private fun <T> state(value: T) = H.r0_2(mutableStateOf(value))

/**
 * The login route: sign in or register, then the e-mail verify step, or the password reset step.
 * The credentials step is [RegisterForm]. Field edits and button taps go to the handlers in app.vpn.ui;
 * [onLoggedIn] runs once the view model reports a session.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel, onLoggedIn: () -> Unit) {
    // Each flow is collected into Compose state, so a new value recomposes the screen.
    val step by viewModel.step.collectAsState()
    val loggedIn by viewModel.loggedIn.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val hint by viewModel.hint.collectAsState()
    val link by viewModel.telegramCode.collectAsState()
    val resetSent by viewModel.resetPending.collectAsState()
    // Read once rather than collected. Because remember below has no keys, only the first value
    // seeds the e-mail field, and later changes to savedEmail do not reach it.
    val savedEmail = viewModel.savedEmail.value
    val fields = remember { CredentialFields(state(savedEmail)) }
    val password = fields.password
    val password2 = fields.password2
    val mismatch = fields.mismatch
    // One code holder serves both the verify and the reset step, so a code typed in one step is
    // still there in the other.
    val code = remember { state("") }
    val showNew = remember { state(false) }
    val showRepeat = remember { state(false) }
    val context = LocalContext.current
    // Keyed on loggedIn, so the effect restarts on each change but calls onLoggedIn only when the
    // value is true. If it is already true on first composition, onLoggedIn runs at once.
    LaunchedEffect(loggedIn) { if (loggedIn) onLoggedIn() }

    // Jobs run in viewModelScope, not in a composition scope, so leaving the screen does not
    // cancel them.
    fun launch(job: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) = viewModel.viewModelScope.launch(block = job)

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Editing either password clears the mismatch flag and the view model's errors, so a stale
        // warning goes away as soon as the user types.
        val onPassword = { v: String -> password.value = v; mismatch.value = false; viewModel.clearErrors() }
        val onPassword2 = { v: String -> password2.value = v; mismatch.value = false; viewModel.clearErrors() }
        // With no else branch, any step not listed here draws only the error and hint lines.
        when (step) {
            // RegisterFormContent reads the holders from this provider; outside it,
            // LocalCredentialFields throws.
            AuthFlowStep.CREDENTIALS -> CompositionLocalProvider(LocalCredentialFields provides fields) {
                // Read inside the provider's content, so switching register mode recomposes the
                // heading and the button text.
                val register = fields.registerMode.value
                RegisterForm(viewModel, loading, if (register) "Регистрация" else "Вход", if (register) "Зарегистрироваться" else "Войти")
            }
            AuthFlowStep.VERIFY -> {
                Text("Подтверждение e-mail", style = MaterialTheme.typography.headlineSmall)
                Field("Код из письма", code.value, CodeInputFilter(viewModel, code)::l, KeyboardType.Number)
                // Read at composition time and captured by the resend and MAX jobs, so each job
                // uses the value current when its button was drawn.
                val pending = viewModel.pendingEmail.value
                val verify = ViewModelActionTask(viewModel, code, 0)
                Button({ verify.invoke() }, Modifier.fillMaxWidth(), enabled = !loading) {
                    Text("Подтвердить")
                }
                TextButton({ launch(ResendCoroutine(viewModel, pending, null)) }, enabled = !loading) { Text("Отправить код ещё раз") }
                TextButton({ SubmitAction(viewModel, 1).b() }, enabled = !loading) { Text("Подтвердить через Telegram") }
                TextButton({ launch(MaxVerifyCoroutine(viewModel, pending, null)) }, enabled = !loading) { Text("Подтвердить через MAX") }
                // The link button shows only while telegramCode holds a value, and it passes that
                // URL and the Context to ClickAction.
                link?.let { url -> TextButton({ ClickAction(context, url).b() }) { Text("Открыть ссылку подтверждения") } }
                // Kind 1 is the verify step's Назад; the reset step's Отмена uses kind 0.
                TextButton({ VpnActions(1, viewModel).b() }) { Text("Назад") }
            }
            AuthFlowStep.RESET -> {
                // Collected only while the reset step is shown. Typing writes straight into
                // resetEmail and clears the errors.
                val resetEmail by viewModel.resetEmail.collectAsState()
                Text("Сброс пароля", style = MaterialTheme.typography.headlineSmall)
                Field("E-mail", resetEmail, { viewModel.resetEmail.value = it; viewModel.clearErrors() }, KeyboardType.Email)
                // resetSent splits the step: before, it asks only for the e-mail; after, it takes
                // the code and the new password. The e-mail field stays editable in both.
                if (!resetSent) {
                    Button({ launch(StartResetCoroutine(viewModel, resetEmail, null)) }, Modifier.fillMaxWidth(), enabled = !loading) {
                        Text("Отправить код")
                    }
                } else {
                    Field("Код из письма", code.value, CodeInputFilter(viewModel, code)::l, KeyboardType.Number)
                    // Uses the same password, password2 and mismatch holders as the credentials
                    // form. showNew and showRepeat belong to this screen and are separate from the
                    // form's own eye toggles.
                    Field("Новый пароль", password.value, onPassword, KeyboardType.Password, showNew, PasswordToggleIconB(showNew))
                    Field("Повторите пароль", password2.value, onPassword2, KeyboardType.Password, showRepeat, PasswordToggleIconC(showRepeat))
                    if (mismatch.value) Text("Пароли не совпадают", color = MaterialTheme.colorScheme.error)
                    // SignUpClick is given the holders themselves rather than their text.
                    val confirm = SignUpClick(viewModel, resetEmail, password, password2, mismatch, code)
                    Button({ confirm.b() }, Modifier.fillMaxWidth(), enabled = !loading) { Text("Сменить пароль") }
                    // Kind 0 is this step's resend button; kind 1 is the verify step's Telegram
                    // button.
                    TextButton({ SubmitAction(viewModel, 0).b() }, enabled = !loading) { Text("Отправить код ещё раз") }
                }
                TextButton({ VpnActions(0, viewModel).b() }) { Text("Отмена") }
            }
        }
        // Drawn under every step, after that step's fields.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        hint?.let { Text(it) }
    }
}

/** The login route's field holders, kept across its steps (the reset step's new password is the one signed in with). */
private class CredentialFields(val email: H.r0_2<String>) {
    /**
     * Each holder starts empty or off; only email gets its starting value from the constructor.
     */
    val password = state("")
    val password2 = state("")
    val referral = state("")
    val registerMode = state(false)
    val mismatch = state(false)
    /**
     * Eye toggles for the form's two password fields.
     */
    val showPassword = state(false)
    val showRepeat = state(false)
}

/**
 * Has no default: reading it outside LoginScreen's provider throws IllegalStateException with this
 * message.
 */
private val LocalCredentialFields = staticCompositionLocalOf<CredentialFields> { error("no login fields") }

/**
 * The sign-in / register form (the credentials step) under [heading], with its submit button
 * labelled [submitLabel] and disabled while [loading]: e-mail, password with its eye, and in
 * register mode the repeated password and the invitation code. Its restart block is
 * ScreenContentFunction; the mode switch is DispatchTask's kind 0.
 */
@ExplicitGroupsComposable
@NonRestartableComposable
@Composable
fun RegisterForm(viewModel: AuthViewModel, loading: Boolean, heading: String, submitLabel: String) {
    val composer = currentComposer
    // The restart group is opened by hand with a fixed key. Nothing may return before it is ended
    // below, or the groups stop pairing up.
    composer.startRestartGroup(-1046720319)
    RegisterFormContent(viewModel, loading, heading, submitLabel)
    // endRestartGroup gives null when the content read no state, and then no update scope is set.
    // Otherwise a recomposition of this scope alone calls ScreenContentFunction with the same four
    // arguments.
    composer.endRestartGroup()?.updateScope { c, _ ->
        ScreenContentFunction(viewModel, loading, heading, submitLabel, 0).invoke(H.j_2.of(c), 0)
    }
}

@Composable
private fun RegisterFormContent(viewModel: AuthViewModel, loading: Boolean, heading: String, submitLabel: String) {
    // Throws unless called under LoginScreen's CompositionLocalProvider.
    val fields = LocalCredentialFields.current
    val emailState = fields.email
    val password = fields.password
    val password2 = fields.password2
    val referral = fields.referral
    val registerMode = fields.registerMode
    val mismatch = fields.mismatch
    val onPassword = { v: String -> password.value = v; mismatch.value = false; viewModel.clearErrors() }
    val onPassword2 = { v: String -> password2.value = v; mismatch.value = false; viewModel.clearErrors() }
    Text(heading, style = MaterialTheme.typography.headlineSmall)
    Field("E-mail", emailState.value, EmailChangeAction(viewModel, emailState, mismatch)::l, KeyboardType.Email)
    Field("Пароль", password.value, onPassword, KeyboardType.Password, fields.showPassword, PasswordToggleIcon(fields.showPassword))
    // The repeat and invitation fields show only in register mode. Their holders keep their text
    // while the mode is off, so switching back shows it again.
    if (registerMode.value) {
        Field("Повторите пароль", password2.value, onPassword2, KeyboardType.Password, fields.showRepeat, PasswordToggleIconAlt(fields.showRepeat))
        Field("Код приглашения", referral.value, { referral.value = it })
    }
    if (mismatch.value) Text("Пароли не совпадают", color = MaterialTheme.colorScheme.error)
    // LoginAction gets registerMode along with both passwords and the e-mail, so this one button
    // serves both sign-in and register.
    val submit = LoginAction(viewModel, registerMode, password, password2, mismatch, emailState, referral)
    Button({ submit.b() }, Modifier.fillMaxWidth(), enabled = !loading) { Text(submitLabel) }
    val switchMode = DispatchTask(viewModel, 0, registerMode)
    TextButton({ switchMode.invoke() }) {
        Text(if (registerMode.value) "У меня есть аккаунт" else "Создать аккаунт")
    }
    // The forgot-password button shows only in sign-in mode. ClickAction kind 1 is given the
    // e-mail holder.
    if (!registerMode.value) TextButton({ ClickAction(viewModel, 1, emailState).b() }) { Text("Забыли пароль?") }
}

/** Whether the checked state (a Boolean state) is on. */
fun isChecked(state: runtime.MutableState<Boolean>): Boolean = state.value

@Composable
private fun Field(
    label: String, value: String, onChange: (String) -> Any?, type: KeyboardType = KeyboardType.Text,
    visible: H.r0_2<Boolean>? = null, eye: Function2<*, *, *>? = null,
) {
    // A password field stays masked unless its visible holder is true, so one passed no holder is
    // always masked. Fields of any other type are never masked.
    val hidden = type == KeyboardType.Password && visible?.value != true
    // The eye button shows only when both visible and eye are given. A tap flips visible, and eye
    // draws the icon with the current composer and changed bits of 0.
    OutlinedTextField(
        value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        trailingIcon = if (visible == null || eye == null) null else {
            { IconButton({ visible.value = !visible.value }) { @Suppress("UNCHECKED_CAST") (eye as Function2<Any?, Any?, Any?>).invoke(H.j_2.of(currentComposer), 0) } }
        },
        visualTransformation = if (hidden) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
}
