/*
 * Drives LoginScreen by its Russian labels under Robolectric, against an AccountServer on the port
 * of BuildConfig.API_BASE_URL, so the app's own API client reaches it. Before each test, the
 * static AppServices are rebuilt for this test's application. Each test counts calls of the
 * screen's sign-in callback to know that sign-in finished. Codes the server issued are read with
 * lastCode and typed into the screen's code field.
 */
package app.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.support.AppServices
import app.ui2.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** Registration, the code step and sign-in driven through the login screen by its text. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * A real activity is needed: setUp takes its application, and the Telegram test reads the
     * intents it started.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Starts at construction, before setUp, on the port taken from the app's base URL.
     */
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)

    /**
     * Frees the port for the next test's server.
     */
    @After fun tearDown() = server.stop()

    /** Waits for the view model's job: its result comes back through the main looper. */
    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Before fun setUp() {
        AppServices.secureStore = null // static: rebuilt for this test's app
        // The cast requires the test application to be the app's own Application subclass.
        AppServices.init(rule.activity.application as com.solnorex.app.SolnoRexApp)
    }

    /**
     * The mismatched repeat password is caught on screen and then replaced in the same field,
     * before the real registration is sent.
     */
    @Test fun registerVerifyByCodeAndSignIn() {
        val vm = LoginViewModel(rule.activity.application)
        var signedIn = 0
        rule.setContent { LoginScreen(vm) { signedIn++ } }
        rule.onNodeWithText("Создать аккаунт").performClick()
        rule.onNodeWithText("E-mail").performTextInput("new@example.com")
        rule.onNodeWithText("Пароль").performTextInput("password1")
        rule.onNodeWithText("Повторите пароль").performTextInput("password2")
        rule.onNodeWithText("Зарегистрироваться").performClick()
        // Checked with no wait, so the mismatch message appears without a server round trip.
        rule.onNodeWithText("Пароли не совпадают").assertExists()
        rule.onNodeWithText("Повторите пароль").performTextReplacement("password1")
        rule.onNodeWithText("Зарегистрироваться").performClick()
        // The e-mail confirmation title appears once the register reply comes back.
        until { rule.onAllNodesWithText("Подтверждение e-mail").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Код из письма").performTextInput(server.lastCode("new@example.com"))
        rule.onNodeWithText("Подтвердить").performClick()
        // Confirming the code signs in, so the callback has run exactly once, and the view model
        // keeps the e-mail it signed in with.
        until { signedIn == 1 }
        assertEquals("new@example.com", vm.savedEmail.value)
    }

    @Test fun forgottenPasswordResetByCodeThenSignIn() {
        val mail = "old@example.com"
        // Creates a verified account through the API, then clears the stored session so the screen
        // opens signed out.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        AppServices.getSecureStore().clear()
        var signedIn = 0
        rule.setContent { LoginScreen(LoginViewModel(rule.activity.application)) { signedIn++ } }
        rule.onNodeWithText("Войти").performClick()
        // Pressing Войти with empty fields shows the prompt to enter e-mail and password.
        rule.onNodeWithText("Введите e-mail и пароль").assertExists()
        rule.onNodeWithText("Забыли пароль?").performClick()
        rule.onNodeWithText("Отправить код").performClick()
        // The code form is up once its "Сменить пароль" label appears.
        until { rule.onAllNodesWithText("Сменить пароль").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Код из письма").performTextInput(server.lastCode(mail))
        rule.onNodeWithText("Новый пароль").performTextInput("password2")
        rule.onNodeWithText("Повторите пароль").performTextInput("password2")
        rule.onNodeWithText("Сменить пароль").performClick()
        // After the change the sign-in form returns, and pressing Войти signs in with nothing more
        // typed.
        until { rule.onAllNodesWithText("Войти").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Войти").performClick()
        until { signedIn == 1 }
    }

    /**
     * An unverified sign-in leads to the e-mail confirmation step. There, the Telegram button
     * opens a link, which the test requests itself before signing in.
     */
    @Test fun unverifiedSignInVerifiedByTheTelegramLinkThenSignsIn() {
        val mail = "tg@example.com"
        // Registered but not verified; clearing the store makes the screen start signed out.
        runBlocking { AppServices.getAppApi().register(mail, "password1", "") }
        AppServices.getSecureStore().clear()
        var signedIn = 0
        val vm = LoginViewModel(rule.activity.application)
        rule.setContent { LoginScreen(vm) { signedIn++ } }
        // Replacement overwrites whatever text the E-mail field already holds.
        rule.onNodeWithText("E-mail").performTextReplacement(mail)
        rule.onNodeWithText("Пароль").performTextInput("password1")
        rule.onNodeWithText("Войти").performClick()
        until { rule.onAllNodesWithText("Подтверждение e-mail").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Подтвердить через Telegram").performClick()
        until { rule.onAllNodesWithText("Открыть ссылку подтверждения").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Открыть ссылку подтверждения").performClick()
        // The button starts an activity rather than loading the link itself. Robolectric records
        // that intent, and its data is the confirmation URL.
        val link = shadowOf(rule.activity).nextStartedActivity.data.toString()
        (java.net.URL(link).openConnection() as java.net.HttpURLConnection).run { assertEquals(200, responseCode); disconnect() } // the bot
        // The other confirm button must produce a link different from the Telegram one. The wait
        // ends when telegramCode holds a non-null value other than link.
        rule.onNodeWithText("Подтвердить через MAX").performClick()
        until { vm.telegramCode.value.let { it != null && it != link } } // MAX's own link
        // Назад may lie outside the visible area, so it is scrolled into view before the click.
        // After going back, Войти signs in, because the fetched link verified the account.
        rule.onNodeWithText("Назад").performScrollTo().performClick()
        until { rule.onAllNodesWithText("Войти").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Войти").performClick()
        until { signedIn == 1 }
    }

    /**
     * The password is masked: no node shows the typed text until the eye is pressed, and it is
     * hidden again after the second press. The eye's description switches between "Показать
     * пароль" and "Скрыть пароль".
     */
    @Test fun passwordEyeShowsThenHidesThePassword() {
        rule.setContent { LoginScreen(LoginViewModel(rule.activity.application)) {} }
        rule.onNodeWithText("Пароль").performTextInput("secret12")
        assertEquals(0, rule.onAllNodesWithText("secret12").fetchSemanticsNodes().size)
        rule.onNodeWithContentDescription("Показать пароль").performClick()
        rule.onNodeWithText("secret12").assertExists()
        rule.onNodeWithContentDescription("Скрыть пароль").performClick()
        assertEquals(0, rule.onAllNodesWithText("secret12").fetchSemanticsNodes().size)
    }
}
