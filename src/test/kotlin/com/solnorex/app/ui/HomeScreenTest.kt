package com.solnorex.app.ui

import android.app.Activity
import android.app.Application
import android.net.VpnService
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.test.core.app.ApplicationProvider
import app.nav.AccountScreenContent
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.ConnectionPhase
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import com.solnorex.app.data.model.ServerDto
import com.solnorex.app.vpn.CoreBridge
import com.solnorex.app.vpn.SolnoRexService
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import com.solnorex.app.vpn.SolnoRexServiceTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SolnoRexServiceTest.TunBuilder::class])
class HomeScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: AppViewModel

    companion object {
        @BeforeClass @JvmStatic fun tls() = SolnoRexServiceTest.tls()
    }

    /** The home route through its content class, in a NavHost built as the root builds it. */
    @Before
    fun home() {
        VpnStateHolder.state.value = VpnUiState()
        CoreBridge.waitForPortsFree()
        OpenVpn3Core.stop()
        AppServices.getSecureStore().save("client\ndev tun\nremote 198.51.100.4 1194 udp\n<ca>\nx\n</ca>\n")
        vm = AppViewModel(app)
        vm.setProtocol("openvpn")
        val nav = t1.B_2(app)
        rule.setContent {
            NavHost(nav, "home") { u1.s_2.a(t1.y_2(this), "home", P.a_2(-1, true, AccountScreenContent(vm, nav))) }
        }
    }

    private fun until(phase: ConnectionPhase) = rule.waitUntil(30_000) { VpnStateHolder.state.value.status == phase }

    @Test
    fun shieldConnectsThenDisconnects() {
        rule.onNodeWithText("DISCONNECT").assertExists()
        rule.onNodeWithContentDescription("shield").performClick()
        // the VPN permission is asked first; granting it connects
        val ask = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(VpnService.SERVICE_INTERFACE, ask.intent.action ?: VpnService.SERVICE_INTERFACE)
        shadowOf(rule.activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        ShadowVpnService.setPrepareResult(null) // the permission is held from now on
        rule.waitUntil(10_000) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until(ConnectionPhase.CONNECTED)
        rule.onNodeWithText("CONNECT").assertExists()
        rule.onNodeWithContentDescription("shield").performClick()
        until(ConnectionPhase.DISCONNECTED)
        rule.onNodeWithText("DISCONNECT").assertExists()
    }

    @Test
    fun fasterServerOfferStaysOrSwitches() {
        val slow = ServerDto(id = 7, country = "Нидерланды", city = "Амстердам", ipAddress = "203.0.113.7", ping = 240)
        val fast = ServerDto(id = 9, country = "Германия", city = "Берлин", ipAddress = "203.0.113.9", ping = 40)
        vm.fasterServer.value = slow to fast
        rule.onNodeWithText("«Нидерланды · Амстердам» отвечает за 240 мс, «Германия · Берлин» — за 40 мс.").assertExists()
        rule.onNodeWithText("Оставить").performClick()
        rule.onNodeWithText("Есть узел быстрее").assertDoesNotExist()
        vm.fasterServer.value = slow to fast
        rule.onNodeWithText("Переключить").performClick()
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); vm.settings.value.preferredServerId == 9L }
        assertEquals(null, vm.fasterServer.value)
    }
}
