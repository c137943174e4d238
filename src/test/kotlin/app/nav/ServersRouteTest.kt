package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import app.data.repo.ApiRepository
import app.support.AppServices
import app.ui2.AppViewModel
import kotlinx.coroutines.flow.first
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
import java.net.ServerSocket

/** The "servers" route through SecondaryScreen against the stand-in: list with ping, pick, refresh, auto-select. */
@RunWith(RobolectricTestRunner::class)
class ServersRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)
    private val open = ServerSocket(0) // Alpha answers on this port; Beta's port 1 refuses
    private lateinit var vm: AppViewModel

    @Before fun setUp() {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val mail = "servers@example.com"
        runBlocking {
            AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) }
            (AppServices.repositoryLazy.value as ApiRepository).api.login(mail, "password1") // built once per JVM
        }
        clearPick() // the store outlives a test
        server.setTariff(mail, 2, 30)
        server.addServer("2", "Beta", "127.0.0.1", 1, "vless", "NL", "Amsterdam")
        server.addServer("1", "Alpha", "127.0.0.1", open.localPort, "vless", "DE", "Berlin")
        vm = AppViewModel(app)
        val nav = t1.B_2(app)
        rule.setContent { NavHost(nav, "servers") { u1.s_2.a(t1.y_2(this), "servers", P.a_2(1, true, SecondaryScreen(vm))) } }
        until { vm.servers.value.size == 2 && vm.servers.value.all { it.ping != 0 } }
    }

    @After fun tearDown() { clearPick(); AppServices.getSecureStore().clear(); server.stop(); open.close() }

    private fun clearPick() = runBlocking { AppServices.prefsStore.setPreferredServer(null) }

    private fun until(done: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun preferred() = runBlocking { AppServices.prefsStore.settings.first() }.preferredServerId

    @Test fun listShowsTheStandinServersWithTheirPing() {
        rule.onNodeWithText("Серверы").assertExists()
        until { shown("Berlin") && shown("Amsterdam") && shown(" мс") && shown("—") }
        // Listed Beta first; the ping sorts the answering Alpha before the refusing Beta.
        assertEquals(listOf("Berlin" to true, "Amsterdam" to false), vm.servers.value.map { it.city to (it.ping > 0) })
    }

    @Test fun pickingARowStoresItAndMarksItSelected() {
        val beta = vm.servers.value.first { it.city == "Amsterdam" }
        rule.onNodeWithText("Amsterdam", substring = true).performClick()
        until { preferred() == beta.id && shown("Amsterdam") }
        until { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Выбрано")).fetchSemanticsNodes().size == 1 }
    }

    @Test fun refreshShowsAServerAddedSince() {
        server.addServer("3", "Gamma", "127.0.0.1", 1, "vless", "FI", "Helsinki")
        rule.onNodeWithText("Обновить").performClick()
        until { shown("Helsinki") }
    }

    @Test fun autoPicksTheServerThatAnswered() {
        rule.onNodeWithText("Авто").performClick()
        until { preferred() == vm.servers.value[0].id }
        rule.onNodeWithContentDescription("Выбрано").assertExists()
    }
}
