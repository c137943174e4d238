/*
 * Puts a registered, verified account on a NavHost whose only route is the security screen, then
 * drives two flows. The first is a password change confirmed by the code the server e-mailed,
 * proven by an API login with the new password. The second is "log out everywhere", proven when
 * the API's sessions call starts failing.
 */
package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import app.support.AppServices
import app.ui2.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** The "security" route through SecurityScreenContent, signed in: the password change by e-mailed code, start to done; "log out everywhere". */
@RunWith(RobolectricTestRunner::class)
class SecurityRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)

    /**
     * JUnit makes a new instance for each test, so each test starts its own server on the same
     * port and stops it here.
     */
    @After fun tearDown() = server.stop()

    /**
     * Waits up to 10 s, idling the main looper on each poll, until some node's text contains
     * [text].
     */
    private fun shows(text: String) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** A signed-in account [mail] on the "security" route. */
    private fun signedInOnSecurity(mail: String) {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        // Blocks on the suspend API calls; the verify code is the one the server last issued for
        // [mail].
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        val nav = t1.B_2(app)
        val content = SecurityScreenContent(nav, LoginViewModel(app))
        rule.setContent { NavHost(nav, "security") { u1.s_2.a(t1.y_2(this), "security", P.a_2(1, true, content)) } }
    }

    @Test fun passwordChangeSendsACodeAndTheCodeChangesThePassword() {
        val mail = "security@example.com"
        signedInOnSecurity(mail)
        rule.onNodeWithText("Текущий пароль").performTextReplacement("password1")
        rule.onNodeWithText("Новый пароль (от 8 символов)").performTextReplacement("password2")
        rule.onNodeWithText("Повторите новый пароль").performTextReplacement("password2")
        rule.onNodeWithText("ПОЛУЧИТЬ КОД").performClick()
        shows("Код отправлен на $mail")
        // lastCode now returns the password-change code, issued after the registration one.
        rule.onNodeWithText("Код из письма").performTextReplacement(server.lastCode(mail))
        rule.onNodeWithText("СМЕНИТЬ ПАРОЛЬ").performClick()
        shows("Пароль изменён")
        // Throws, and so fails the test, if the server still refuses the new password.
        runBlocking { AppServices.getAppApi().login(mail, "password2") }
    }

    @Test fun logOutEverywhereEndsThisSessionToo() {
        signedInOnSecurity("everywhere@example.com")
        // The click is retried inside the wait until the dialog's title appears.
        rule.waitUntil(10_000) { // the card is enabled once the sessions are loaded
            shadowOf(Looper.getMainLooper()).idle()
            rule.onNodeWithText("Выйти везде").performScrollTo().performClick()
            rule.onAllNodesWithText("Выйти везде?").fetchSemanticsNodes().isNotEmpty()
        }
        rule.onAllNodesWithText("Выйти везде").onLast().performClick() // the dialog's confirm button
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching turns the thrown error into a failure, so the wait ends once this
            // client's session is no longer accepted; a session that stays valid runs out the 10
            // s.
            runCatching { runBlocking { AppServices.getAppApi().sessions() } }.isFailure
        }
    }
}
