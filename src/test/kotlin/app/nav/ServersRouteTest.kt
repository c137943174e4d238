/*
 * Seeds the account server with two servers and shows the servers screen in a NavHost. Beta sits
 * on a port that refuses connections, and Alpha on a local listening socket. setUp waits until
 * both are listed with a measured ping. Tests then pick rows, refresh, scroll, use auto-select and
 * switch servers while a tunnel is up. Picks land in the shared prefs store, which setUp and
 * tearDown both clear so that one test's choice does not carry into the next.
 */
package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.navigation.compose.NavHost
import app.data.repo.ApiRepository
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import com.solnorex.app.data.model.ServerDto
import com.solnorex.app.vpn.CoreBridge
import com.solnorex.app.vpn.SolnoRexService
import com.solnorex.app.vpn.SolnoRexServiceTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer
import java.net.ServerSocket

/** The "servers" route through SecondaryScreen against the stand-in: list with ping, pick, refresh, auto-select. */
@RunWith(RobolectricTestRunner::class)
class ServersRouteTest {
    companion object { @BeforeClass @JvmStatic fun tls() = SolnoRexServiceTest.tls() } // the tunnel probes' TLS, before any client
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)
    /**
     * Port 0 lets the system choose a free port, read back through localPort.
     */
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
        // Beta is added before Alpha, so the listing test can show that ping order, not insertion
        // order, decides the list.
        server.addServer("2", "Beta", "127.0.0.1", 1, "vless", "NL", "Amsterdam")
        server.addServer("1", "Alpha", "127.0.0.1", open.localPort, "vless", "DE", "Berlin")
        vm = AppViewModel(app)
        val nav = t1.B_2(app)
        rule.setContent { NavHost(nav, "servers") { u1.s_2.a(t1.y_2(this), "servers", P.a_2(1, true, SecondaryScreen(vm))) } }
        // A ping of 0 means not yet measured; the listing test then reads Beta's refused probe as
        // a non-zero, non-positive value.
        until { vm.servers.value.size == 2 && vm.servers.value.all { it.ping != 0 } }
    }

    /**
     * clearPick writes through the prefs store, so it runs before the store is cleared and the
     * server stopped.
     */
    @After fun tearDown() { clearPick(); AppServices.getSecureStore().clear(); server.stop(); open.close() }

    // Not runBlocking: a pick's later writes run their edits on the main thread, which waiting here must keep turning.
    private fun clearPick() = CoroutineScope(Dispatchers.IO).launch { AppServices.prefsStore.setPreferredServer(null) }
        .let { cleared -> until { cleared.isCompleted } }

    /**
     * The timeout can be raised for tunnel connects, which wait 30 s.
     */
    private fun until(ms: Long = 10_000, done: () -> Boolean) =
        rule.waitUntil(ms) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Reads the first emission of the settings flow, blocking the test thread.
     */
    private fun preferred() = runBlocking { AppServices.prefsStore.settings.first() }.preferredServerId

    @Test fun listShowsTheStandinServersWithTheirPing() {
        rule.onNodeWithText("Серверы").assertExists()
        // Besides both cities, a millisecond value and a dash must both be on screen.
        until { shown("Berlin") && shown("Amsterdam") && shown(" мс") && shown("—") }
        // Listed Beta first; the ping sorts the answering Alpha before the refusing Beta.
        assertEquals(listOf("Berlin" to true, "Amsterdam" to false), vm.servers.value.map { it.city to (it.ping > 0) })
    }

    @Test fun pickingARowStoresItAndMarksItSelected() {
        val beta = vm.servers.value.first { it.city == "Amsterdam" }
        rule.onNodeWithText("Amsterdam", substring = true).performClick()
        until { preferred() == beta.id && shown("Amsterdam") }
        // Exactly one row carries the selected mark after the pick.
        until { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Выбрано")).fetchSemanticsNodes().size == 1 }
    }

    @Test fun refreshShowsAServerAddedSince() {
        server.addServer("3", "Gamma", "127.0.0.1", 1, "vless", "FI", "Helsinki")
        rule.onNodeWithText("Обновить").performClick()
        // Gamma was added after the screen loaded, so only the refresh can bring it in.
        until { shown("Helsinki") }
    }

    @Test fun aSwipeBringsTheLastServerOfALongListIntoViewAndATapPicksIt() {
        for (n in 3..12) server.addServer("$n", "Node $n", "127.0.0.1", 1, "vless", "FR", "City $n")
        rule.onNodeWithText("Обновить").performClick()
        // Ten more servers make twelve; the wait also covers their pings, since the order depends
        // on them.
        until { vm.servers.value.size == 12 && vm.servers.value.all { it.ping != 0 } }
        val last = vm.servers.value.last()
        val city = last.city!!
        // The last row must be absent from the semantics tree before any swipe, so the swipes
        // below are what bring it in.
        assertEquals(false, shown(city))
        // Swipes up at most four times, stopping once the city is present, and idles the looper
        // after each swipe.
        repeat(4) { if (!shown(city)) rule.onRoot().performTouchInput { swipeUp() }; shadowOf(Looper.getMainLooper()).idle() }
        rule.onNodeWithText(city, substring = true).assertIsDisplayed().performClick()
        until { preferred() == last.id }
    }

    @Test fun autoPicksTheServerThatAnswered() {
        rule.onNodeWithText("Авто").performClick()
        // Auto is expected to store the first listed server, which after ping sorting is the
        // answering Alpha.
        until { preferred() == vm.servers.value[0].id }
        rule.onNodeWithContentDescription("Выбрано").assertExists()
    }

    @Test @Config(shadows = [SolnoRexServiceTest.TunBuilder::class])
    fun pickWhileConnectedReconnectsTheServiceToThatServer() {
        runBlocking { AppServices.getAppApi().addDevice("phone") } // a device slot: /node answers with its link
        val app = rule.activity.application
        val state = VpnStateHolder.state
        try {
            // First connects to a server outside the list, with its own link, so the later pick
            // has a live connection to replace.
            VpnController.connect(app, ServerDto(id = 7, country = "NL", city = "A", ipAddress = "203.0.113.7", port = 443,
                vless = "vless://0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b@203.0.113.7:443?security=reality&pbk=k&sni=a.example#n"), "vless-reality", null)
            // The service intent that connect started is taken from the shadow application and
            // delivered to a Robolectric-built service with start id 1.
            val svc = Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            until(30_000) { state.value.status == ConnectionPhase.CONNECTED }
            val beta = vm.servers.value.first { it.city == "Amsterdam" }
            rule.onNodeWithText("Amsterdam", substring = true).performClick()
            // peek only waits for the reconnect request; the next line takes it off the queue.
            until { shadowOf(app).peekNextStartedService() != null }
            val asked = shadowOf(app).nextStartedService
            // Port "1" is Beta's refusing port, so the request targets the picked row and not the
            // server that is running.
            assertEquals(listOf("com.solnorex.app.action.CONNECT", "127.0.0.1", "1", beta.title),
                asked.run { listOf(action, getStringExtra("extra_host"), getIntExtra("extra_port", 0).toString(), getStringExtra("extra_title")) })
            assertEquals(true, asked.getStringExtra("extra_vless")!!.startsWith("vless://")) // the stand-in's per-device link for Beta
            svc.withIntent(asked).startCommand(0, 2) // delivered as the system would
            // Being connected is not enough: the server name must also have switched to Beta's
            // title.
            until(30_000) { state.value.status == ConnectionPhase.CONNECTED && state.value.serverName == beta.title }
            assertEquals(beta.id, preferred())
        } finally {
            // Resets the shared VPN state and stops the core, waiting for its ports to be freed,
            // so later tests start with no tunnel running.
            state.value = VpnUiState(); CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
        }
    }
}
