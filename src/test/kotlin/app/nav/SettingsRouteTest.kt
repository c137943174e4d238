/*
 * Each test builds the app services and a NavHost that starts on the settings screen, with an
 * empty "split" route as a navigation target, and gets back nav and the view model. Checks go
 * through the prefs store, the secure store and the view model's flows, polled with the main
 * looper idled. Only the update test needs the account server, so it starts and stops one itself.
 * The import test answers the document picker's request with files it writes.
 */
package app.nav

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.FileProvider
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import app.main.SettingsScreenContent
import app.support.AppServices
import app.ui2.AppViewModel
import app.ui2.LoginViewModel
import com.solnorex.app.BuildConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/**
 * The "settings" route through SettingsScreenContent: the protocol picked is stored, the split-tunnel row opens "split",
 * a picked .ovpn file is imported (a file that is no profile is refused), and the diagnostics card's update row finds a
 * newer release on the account-server stand-in (none for the installed version).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun host(): Pair<t1.B_2, AppViewModel> {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val nav = t1.B_2(app)
        val vm = AppViewModel(app)
        val content = SettingsScreenContent(vm, LoginViewModel(app), nav)
        rule.setContent {
            NavHost(nav, "settings") {
                u1.s_2.a(t1.y_2(this), "settings", P.a_2(1, true, content))
                // A second route, so that the split-tunnel row has somewhere to navigate.
                u1.s_2.a(t1.y_2(this), "split", P.a_2(2, true, r2.Function4 { _, _, _, _ -> Unit }))
            }
        }
        return nav to vm
    }

    @Test fun protocolIsStoredAndSplitRowNavigates() {
        val (nav) = host()
        rule.onNodeWithText("Hysteria 2").performScrollTo().performClick()
        // The stored value is "hysteria", not the row's label.
        until { runBlocking { AppServices.getPrefsStore().getSettings() }.protocol == "hysteria" }
        rule.onNodeWithText("Выбрать приложения").performScrollTo().performClick()
        until { nav.currentDestination?.route == "split" }
    }

    /** Clicks the import card and answers the document picker it launches with [text] as a content Uri. */
    private fun pick(name: String, text: String) {
        rule.onNodeWithText("Импорт .ovpn").performScrollTo().performClick()
        // Idling lets the click's launch reach the shadow activity before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val ask = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ask.intent.action)
        // Written under cacheDir/ovpn so that getUriForFile below can map it; a file outside the
        // provider's configured roots makes that call throw IllegalArgumentException.
        val file = File(rule.activity.cacheDir, "ovpn/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        val uri = FileProvider.getUriForFile(rule.activity, "com.solnorex.app.fileprovider", file)
        // Answers the recorded request with RESULT_OK and the content Uri as data, as a picker
        // would.
        shadowOf(rule.activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test fun updateRowOffersANewerReleaseAndNotTheInstalledOne() {
        // Started here and stopped in finally, since only this test talks to the account server.
        val server = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port)
        try {
            val (_, vm) = host()
            // Publishing the installed version must yield the up-to-date status and leave the
            // check row in place.
            server.release(BuildConfig.VERSION_NAME, "https://vpn-app.example/download.html", "")
            rule.onNodeWithText("Проверить обновления").performScrollTo().performClick()
            until { vm.updateStatus.value == "Установлена последняя версия" }
            rule.onNodeWithText("Проверить обновления").assertExists()

            server.release("1.7.0", "https://vpn-app.example/download.html#1.7.0", "")
            rule.onNodeWithText("Проверить обновления").performClick()
            // Polls for the update button's label, which appears only when the app treats 1.7.0 as
            // newer than the installed build.
            until { rule.onAllNodesWithText("Обновить до 1.7.0").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Доступна версия 1.7.0 — нажмите, чтобы скачать").assertExists()
            rule.onNodeWithText("Обновить до 1.7.0").performClick()
            // The tap must open the release's download link with ACTION_VIEW.
            assertEquals(Intent.ACTION_VIEW to "https://vpn-app.example/download.html#1.7.0",
                shadowOf(rule.activity).nextStartedActivity.let { it.action to it.dataString })
            // After the tap the row goes back to its check label.
            until { rule.onAllNodesWithText("Проверить обновления").fetchSemanticsNodes().isNotEmpty() }
        } finally { server.stop() }
    }

    @Test fun importedOvpnIsStoredAndNonProfileRefused() {
        val (_, vm) = host()
        pick("bad.ovpn", "just some text\n")
        // The refusal message must appear, and nothing may reach the secure store.
        until { rule.onAllNodesWithText("Файл не похож на .ovpn-профиль").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(null, AppServices.getSecureStore().ovpnConfig())

        // A minimal profile: client, device, remote and an inline CA block.
        val profile = "client\ndev tun\nremote 198.51.100.4 1194 udp\n<ca>\nx\n</ca>\n"
        pick("nl.ovpn", profile)
        // A stored import must also set hasToken and switch the protocol to openvpn.
        until { vm.hasToken.value && runBlocking { AppServices.getPrefsStore().getSettings() }.protocol == "openvpn" }
        // The secure store keeps the file's text unchanged.
        assertEquals(profile, AppServices.getSecureStore().ovpnConfig())
        rule.onNodeWithText("Профиль импортирован — выбран протокол OpenVPN").assertExists()
        rule.onNodeWithText("Профиль загружен — используется встроенный OpenVPN 3").assertExists()
    }
}
