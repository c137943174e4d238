package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import app.support.AppServices
import app.ui2.AppViewModel
import app.ui2.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "settings" route through SettingsScreenContent: the protocol picked is stored, and the split-tunnel row opens "split". */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test fun protocolIsStoredAndSplitRowNavigates() {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val nav = t1.B_2(app)
        val content = SettingsScreenContent(AppViewModel(app), LoginViewModel(app), nav)
        rule.setContent {
            NavHost(nav, "settings") {
                u1.s_2.a(t1.y_2(this), "settings", P.a_2(1, true, content))
                u1.s_2.a(t1.y_2(this), "split", P.a_2(2, true, r2.Function4 { _, _, _, _ -> Unit }))
            }
        }
        rule.onNodeWithText("Hysteria 2").performScrollTo().performClick()
        until { runBlocking { AppServices.getPrefsStore().getSettings() }.protocol == "hysteria" }
        rule.onNodeWithText("Выбрать приложения").performScrollTo().performClick()
        until { nav.currentDestination?.route == "split" }
    }
}
