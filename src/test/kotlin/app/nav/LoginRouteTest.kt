/*
 * Registers and verifies an account through the API, empties the secure store, then signs in on
 * the login screen inside a NavHost and checks the back stack that results.
 */
package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import app.support.AppServices
import app.ui2.AppViewModel
import app.ui2.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** The "login" route through LoginScreenContent: signing in goes to "home" with "login" popped off the back stack. */
@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Listens on the port of the build's API base URL, so the app's own client reaches this
     * server.
     */
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)

    @After fun tearDown() = server.stop()

    @Test fun signInNavigatesHomeAndPopsLogin() {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val mail = "route@example.com"
        // Verifying needs the code the server last issued for this address.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        // Empties the secure store after register and verify, so the sign-in on screen starts with
        // nothing stored.
        AppServices.getSecureStore().clear()
        val nav = t1.B_2(app)
        val content = LoginScreenContent(AppViewModel(app), LoginViewModel(app), nav)
        rule.setContent {
            NavHost(nav, "login") {
                u1.s_2.a(t1.y_2(this), "login", P.a_2(1, true, content))
                u1.s_2.a(t1.y_2(this), "home", P.a_2(2, true, r2.Function4 { _, _, _, _ -> Unit }))
            }
        }
        rule.onNodeWithText("E-mail").performTextReplacement(mail)
        rule.onNodeWithText("Пароль").performTextReplacement("password1")
        rule.onNodeWithText("Войти").performClick()
        // The main looper is idled on every poll so that posted results run; the wait ends once
        // "home" is the current route.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); nav.currentDestination?.route == "home" }
        // mapNotNull keeps only entries that have a route; a "login" entry left below "home" would
        // fail the equality.
        assertEquals(listOf("home"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
