/*
 * Exercises the diagnostics route under Robolectric against a local account server. The test
 * registers and verifies a user, then gives them a tariff and one server. Next it renders
 * RetryScreenContent as the only NavHost destination. It checks that log lines appear only after a
 * refresh, that clearing leaves one entry, and that a second support send within the limit is
 * refused through the status message.
 */
package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import app.support.AppLog
import app.main.RetryScreenContent
import app.support.AppServices
import app.ui2.AppViewModel
import com.solnorex.app.BuildConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** The "diagnostics" route through RetryScreenContent: the app's log shown, refreshed and cleared; one report a minute to support. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Started on the port taken from BuildConfig.API_BASE_URL and stopped after each test in
     * tearDown.
     */
    private val server = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port)

    @After fun tearDown() = server.stop()

    /**
     * Each poll idles the main looper first, so posted work and recompositions run before done()
     * is read. The wait fails after 15 seconds.
     */
    private fun until(done: () -> Boolean) = rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /**
     * Returns the full text of each node containing "[tag]", with a node's text parts joined
     * without a separator.
     */
    private fun shown(tag: String) = rule.onAllNodes(hasText("[$tag]", substring = true)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString("") }

    private fun click(label: String) = rule.onNodeWithText(label).performScrollTo().performClick()

    @Test fun logIsShownRefreshedClearedAndSentToSupportOncePerMinute() {
        val app = rule.activity.application
        val mail = "diag@example.com"
        // verify takes the code the account server last issued for this address.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        server.setTariff(mail, 1, 30)
        server.addServer("1", "Alpha", "127.0.0.1", 9, "vless", "DE", "Berlin")
        val vm = AppViewModel(app)
        until { vm.lastPingAt != 0L } // the servers were pinged just now: that mark is not the report's
        val nav = t1.B_2(app)
        // The screen is registered as the start route itself, so no other destination is composed.
        rule.setContent { NavHost(nav, "diagnostics") { u1.s_2.a(t1.y_2(this), "diagnostics", P.a_2(-1, true, RetryScreenContent(vm, nav))) } }
        AppLog.info("diag-test", "one")
        AppLog.warn("diag-test", "two")
        assertEquals(emptyList<String>(), shown("diag-test")) // the screen keeps its copy until refreshed
        click("Обновить журнал")
        // in the log's order, as AppLog keeps it (oldest first)
        assertEquals(listOf("· [diag-test] one", "! [diag-test] two"), shown("diag-test").map { it.substringAfter(' ') })
        click("Очистить журнал")
        rule.onNodeWithText("ЖУРНАЛ (1)").assertExists() // only the clear's own entry stays
        assertEquals(emptyList<String>(), shown("diag-test"))
        // "[diag]" does not match "[diag-test]", because the bracket must follow directly, so this
        // counts only the clear's own entry.
        assertEquals(1, shown("diag").size)
        click("Отправить в поддержку")
        until { vm.statusMessage.value == "Диагностика отправлена в поддержку" }
        assertEquals(1, server.reports().size)
        // The sent report holds the log as it stood after the clear, found by the clear entry's
        // text in one of its values.
        assertTrue(server.reports()[0].values.any { "журнал очищен" in it.toString() })
        click("Отправить в поддержку")
        until { vm.statusMessage.value == "Диагностика уже отправлена — повтор возможен через минуту" }
        // The refused second send leaves the server with the same single report.
        assertEquals(1, server.reports().size)
    }
}
