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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui2.LoginViewModel
import app.viewmodel.AuthFlowStep
import app.viewmodel.MaxVerifyCoroutine
import app.viewmodel.ResendCoroutine
import app.viewmodel.StartResetCoroutine
import app.viewmodel.VerifyCoroutine
import app.vpn.ui.ClickAction
import app.vpn.ui.CodeInputFilter
import app.vpn.ui.EmailChangeAction
import app.vpn.ui.LoginAction
import app.vpn.ui.SignUpClick
import app.vpn.ui.SubmitAction
import app.vpn.ui.VpnActions
import kotlinx.coroutines.launch

private fun <T> state(value: T) = H.r0_2(mutableStateOf(value))

/**
 * The login route: sign in or register, then the e-mail verify step, or the password reset step.
 * Field edits and button taps go to the handlers in app.vpn.ui; [onLoggedIn] runs once the view
 * model reports a session.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel, onLoggedIn: () -> Unit) {
    val step by viewModel.step.collectAsState()
    val loggedIn by viewModel.loggedIn.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val hint by viewModel.hint.collectAsState()
    val link by viewModel.telegramCode.collectAsState()
    val resetSent by viewModel.resetPending.collectAsState()
    val savedEmail = viewModel.savedEmail.value
    val email = remember { state(savedEmail) }
    val password = remember { state("") }
    val password2 = remember { state("") }
    val referral = remember { state("") }
    val registerMode = remember { state(false) }
    val mismatch = remember { state(false) }
    val code = remember { state("") }
    val context = LocalContext.current
    LaunchedEffect(loggedIn) { if (loggedIn) onLoggedIn() }

    fun launch(job: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) = viewModel.viewModelScope.launch(block = job)

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val onPassword = { v: String -> password.value = v; mismatch.value = false; viewModel.clearErrors() }
        val onPassword2 = { v: String -> password2.value = v; mismatch.value = false; viewModel.clearErrors() }
        when (step) {
            AuthFlowStep.CREDENTIALS -> {
                Text(if (registerMode.value) "Регистрация" else "Вход", style = MaterialTheme.typography.headlineSmall)
                Field("E-mail", email.value, EmailChangeAction(viewModel, email, mismatch)::l, KeyboardType.Email)
                Field("Пароль", password.value, onPassword, KeyboardType.Password)
                if (registerMode.value) {
                    Field("Повторите пароль", password2.value, onPassword2, KeyboardType.Password)
                    Field("Код приглашения", referral.value, { referral.value = it })
                }
                if (mismatch.value) Text("Пароли не совпадают", color = MaterialTheme.colorScheme.error)
                val submit = LoginAction(viewModel, registerMode, password, password2, mismatch, email, referral)
                Button({ submit.b() }, Modifier.fillMaxWidth(), enabled = !loading) {
                    Text(if (registerMode.value) "Зарегистрироваться" else "Войти")
                }
                TextButton({ registerMode.value = !registerMode.value; mismatch.value = false; viewModel.clearErrors() }) {
                    Text(if (registerMode.value) "У меня есть аккаунт" else "Создать аккаунт")
                }
                if (!registerMode.value) TextButton({ ClickAction(viewModel, 1, email).b() }) { Text("Забыли пароль?") }
            }
            AuthFlowStep.VERIFY -> {
                Text("Подтверждение e-mail", style = MaterialTheme.typography.headlineSmall)
                Field("Код из письма", code.value, CodeInputFilter(viewModel, code)::l, KeyboardType.Number)
                val pending = viewModel.pendingEmail.value
                Button({ launch(VerifyCoroutine(viewModel, pending, code.value, null)) }, Modifier.fillMaxWidth(), enabled = !loading) {
                    Text("Подтвердить")
                }
                TextButton({ launch(ResendCoroutine(viewModel, pending, null)) }, enabled = !loading) { Text("Отправить код ещё раз") }
                TextButton({ SubmitAction(viewModel, 1).b() }, enabled = !loading) { Text("Подтвердить через Telegram") }
                TextButton({ launch(MaxVerifyCoroutine(viewModel, pending, null)) }, enabled = !loading) { Text("Подтвердить через MAX") }
                link?.let { url -> TextButton({ ClickAction(context, url).b() }) { Text("Открыть ссылку подтверждения") } }
                TextButton({ VpnActions(1, viewModel).b() }) { Text("Назад") }
            }
            AuthFlowStep.RESET -> {
                val resetEmail by viewModel.resetEmail.collectAsState()
                Text("Сброс пароля", style = MaterialTheme.typography.headlineSmall)
                Field("E-mail", resetEmail, { viewModel.resetEmail.value = it; viewModel.clearErrors() }, KeyboardType.Email)
                if (!resetSent) {
                    Button({ launch(StartResetCoroutine(viewModel, resetEmail, null)) }, Modifier.fillMaxWidth(), enabled = !loading) {
                        Text("Отправить код")
                    }
                } else {
                    Field("Код из письма", code.value, CodeInputFilter(viewModel, code)::l, KeyboardType.Number)
                    Field("Новый пароль", password.value, onPassword, KeyboardType.Password)
                    Field("Повторите пароль", password2.value, onPassword2, KeyboardType.Password)
                    if (mismatch.value) Text("Пароли не совпадают", color = MaterialTheme.colorScheme.error)
                    val confirm = SignUpClick(viewModel, resetEmail, password, password2, mismatch, code)
                    Button({ confirm.b() }, Modifier.fillMaxWidth(), enabled = !loading) { Text("Сменить пароль") }
                    TextButton({ SubmitAction(viewModel, 0).b() }, enabled = !loading) { Text("Отправить код ещё раз") }
                }
                TextButton({ VpnActions(0, viewModel).b() }) { Text("Отмена") }
            }
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        hint?.let { Text(it) }
    }
}

@Composable
private fun Field(label: String, value: String, onChange: (String) -> Any?, type: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value, { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
}
