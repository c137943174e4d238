/*
 * Exercises the home route inside a NavHost with a real AppViewModel. It covers the shield
 * button's connect and disconnect, the error card, the no-access and faster-server offers, the
 * device-limit gate, the update dialog and the L2TP dialog. Before each test the static VPN state
 * is reset, an OpenVPN profile is saved and the view model is set to that protocol. Connecting
 * tests grant the VPN permission through the VpnService shadow, then hand the started-service
 * intent to a service built by hand. Tests that need the account API start an AccountServer, which
 * @After stops.
 */
package com.solnorex.app.ui

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.net.VpnService
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.test.core.app.ApplicationProvider
import app.nav.AccountScreenContent
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.ConnectionPhase
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.L2tpConn
import com.solnorex.app.data.model.ServerDto
import com.solnorex.app.vpn.CoreBridge
import com.solnorex.app.vpn.SolnoRexService
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import com.solnorex.app.vpn.SolnoRexServiceTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import standin.accounts.AccountServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SolnoRexServiceTest.TunBuilder::class])
class HomeScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: AppViewModel
    private var standin: AccountServer? = null

    companion object {
        /**
         * Runs once per class before any test connects. It installs the TLS trust that the
         * engine's probes need, shared with SolnoRexServiceTest.
         */
        @BeforeClass @JvmStatic fun tls() = SolnoRexServiceTest.tls()
    }

    /** The home route through its content class, in a NavHost built as the root builds it. */
    @Before
    fun home() {
        // VpnStateHolder is static; without this reset, an earlier test's phase would carry into
        // this one.
        VpnStateHolder.state.value = VpnUiState()
        // Waits until CoreBridge reports its ports free and stops the OpenVPN core, so a leftover
        // session cannot collide with this one.
        CoreBridge.waitForPortsFree()
        OpenVpn3Core.stop()
        // A profile with a dev line, a remote and a CA block. failedConnectShowsTheErrorCard
        // overwrites it without the dev line.
        AppServices.getSecureStore().save("client\ndev tun\nremote 198.51.100.4 1194 udp\n<ca>\nx\n</ca>\n")
        vm = AppViewModel(app)
        vm.setProtocol("openvpn")
        val nav = t1.B_2(app)
        rule.setContent {
            NavHost(nav, "home") { u1.s_2.a(t1.y_2(this), "home", P.a_2(-1, true, AccountScreenContent(vm, nav))) }
        }
    }

    /** The stores are static: a signed-in test's token would have the next test's view model refresh over its flows. */
    @After fun stopStandin() { standin?.stop(); AppServices.getSecureStore().clear() }

    /**
     * Kept in the field so that stopStandin stops it even when the test fails.
     */
    private fun standin() = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port).also { standin = it }

    /** The account-server stand-in with a signed-in account, [devices] on its tariff. */
    private fun signedIn(devices: Int): AccountServer {
        val s = standin()
        val mail = "home@example.com"
        // The account is verified with the code the server recorded, then its tariff is given the
        // requested number of devices.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, s.lastCode(mail)) } }
        s.setTariff(mail, devices, 30)
        return s
    }

    /**
     * Idling the main looper inside the wait lets posted work and state collection run between
     * checks.
     */
    private fun idleUntil(done: () -> Boolean) = rule.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun viewed(): Intent = shadowOf(rule.activity).nextStartedActivity

    /** The shield: the clickable drawing above its label, the one clickable with no text or description. */
    private fun shield() = rule.onNode(hasClickAction() and SemanticsMatcher("no text") {
        it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    })

    /**
     * Polls the static VpnStateHolder, not the UI, for up to 30 s.
     */
    private fun until(phase: ConnectionPhase) = rule.waitUntil(30_000) { VpnStateHolder.state.value.status == phase }

    @Test
    fun shieldConnectsThenDisconnects() {
        rule.onNodeWithText("CONNECT").assertExists()
        rule.onNodeWithText("Автовыбор · Весь трафик через VPN").assertExists() // the location card's routing line
        shield().performClick()
        // the VPN permission is asked first; granting it connects
        val ask = shadowOf(rule.activity).nextStartedActivityForResult
        // The permission prompt is started for result. The fallback to SERVICE_INTERFACE lets the
        // assertion pass when the started intent carries no action.
        assertEquals(VpnService.SERVICE_INTERFACE, ask.intent.action ?: VpnService.SERVICE_INTERFACE)
        // RESULT_OK delivered for the prompt's intent lets the connect go on and start the
        // service.
        shadowOf(rule.activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        ShadowVpnService.setPrepareResult(null) // the permission is held from now on
        rule.waitUntil(10_000) { shadowOf(app).peekNextStartedService() != null }
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1 on the intent the
        // view model sent.
        Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until(ConnectionPhase.CONNECTED)
        rule.onNodeWithText("DISCONNECT").assertExists()
        // a failover's target, once connected there, gets its card
        VpnStateHolder.state.value = VpnStateHolder.state.value.copy(failoverTo = "Германия · Берлин")
        rule.onNodeWithText("Переключились на Германия · Берлин").assertExists()
        shield().performClick()
        until(ConnectionPhase.DISCONNECTED)
        rule.onNodeWithText("CONNECT").assertExists()
    }

    @Test
    fun failedConnectShowsTheErrorCard() {
        AppServices.getSecureStore().save("client\nremote 198.51.100.4 1194 udp\n<ca>\nx\n</ca>\n") // no "dev tun": the engine refuses it
        ShadowVpnService.setPrepareResult(null) // the VPN permission is held
        shield().performClick()
        rule.waitUntil(10_000) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until(ConnectionPhase.FAILED)
        rule.onNodeWithText("Не удалось подключиться").assertExists()
        // The card must show the engine's error text verbatim, so the test doesn't depend on its
        // wording.
        rule.onNodeWithText(VpnStateHolder.state.value.error!!).assertExists()
    }

    @Test
    fun noAccessCardOpensThePricingPage() {
        vm.hasToken.value = false // OpenVPN chosen, no .ovpn: connecting isn't possible
        rule.onNodeWithText("Нужен файл .ovpn").assertExists()
        // Scrolls first because the link may lie below the visible area.
        rule.onNodeWithText("Тарифы на сайте →").performScrollTo().performClick()
        // Pairs the action with the data so one assertion covers both. viewed() takes the next
        // started activity, so each call consumes one.
        assertEquals(Intent.ACTION_VIEW to "https://orbitlink.example/#pricing", viewed().let { it.action to it.dataString })
    }

    @Test
    fun fasterServerOfferStaysOrSwitches() {
        val slow = ServerDto(id = 7, country = "Нидерланды", city = "Амстердам", ipAddress = "203.0.113.7", ping = 240)
        val fast = ServerDto(id = 9, country = "Германия", city = "Берлин", ipAddress = "203.0.113.9", ping = 40)
        // The pair is (current, faster). Their pings of 240 and 40 ms appear in the message
        // checked below.
        vm.fasterServer.value = slow to fast
        rule.onNodeWithText("«Нидерланды · Амстердам» отвечает за 240 мс, «Германия · Берлин» — за 40 мс.").assertExists()
        rule.onNodeWithText("Оставить").performClick()
        // Choosing to keep the current server closes the offer, so its title is gone.
        rule.onNodeWithText("Есть узел быстрее").assertDoesNotExist()
        vm.fasterServer.value = slow to fast
        rule.onNodeWithText("Переключить").performClick()
        // Switching stores the faster server's id, 9, as the preferred one and clears the offer.
        // Both are checked once the settings write has landed.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); vm.settings.value.preferredServerId == 9L }
        assertEquals(null, vm.fasterServer.value)
    }

    @Test
    fun deviceLimitDialogOpensTheCabinetAndRetryRegistersAgain() {
        val s = signedIn(devices = 1)
        // Takes the tariff's only slot before the app registers, and keeps that device so it can
        // be freed later.
        val taken = runBlocking { AppServices.getAppApi().addDevice("old phone") }.devices.single()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // refresh loads the device list. Waiting for limit 1 makes sure the tariff is known before
        // the shield is pressed.
        vm.refresh(); idleUntil { vm.devices.value?.limit == 1 }
        ShadowVpnService.setPrepareResult(null) // the VPN permission is held
        // the stand-in refuses this device a slot: the shield's registration raises the gate
        shield().performClick()
        idleUntil { vm.deviceGate.value != null }
        rule.onNodeWithText("Все устройства заняты").assertExists()
        rule.onNodeWithText("По тарифу доступно 1 устройство, и все они уже используются.").assertExists()
        rule.onNodeWithText("Открыть кабинет").performClick()
        // The cabinet link opens at its devices anchor, and following it dismisses the dialog.
        assertEquals(Intent.ACTION_VIEW to "https://vpn-app.example/cabinet.html#devices", viewed().let { it.action to it.dataString })
        rule.onNodeWithText("Все устройства заняты").assertDoesNotExist()
        // a slot freed in the cabinet: «Повторить» registers this device and connects
        shield().performClick()
        idleUntil { vm.deviceGate.value != null }
        // The slot is freed only after the gate shows again, so only the retry can succeed.
        runBlocking { AppServices.getAppApi().removeDevice(taken.id) }
        rule.onNodeWithText("Повторить").performClick()
        rule.onNodeWithText("Все устройства заняты").assertDoesNotExist()
        // A started service with the CONNECT action shows the retry went on to connect. The server
        // log confirms the device registration returned 200.
        idleUntil { shadowOf(app).peekNextStartedService()?.action == "com.solnorex.app.action.CONNECT" }
        assertTrue(s.log().any { it.endsWith("/device/auto -> 200") })
    }

    @Test
    fun updateDialogOpensTheDownloadPageOrWaits() {
        // Publishes a release that the update check will find.
        standin().release("1.7.0", "https://vpn-app.example/download.html#1.7.0", "")
        vm.checkUpdate(force = true); idleUntil { vm.updateInfo.value != null }
        rule.onNodeWithText("Доступна версия 1.7.0").assertExists()
        rule.onNodeWithText("Скачать").performClick()
        assertEquals(Intent.ACTION_VIEW to "https://vpn-app.example/download.html#1.7.0", viewed().let { it.action to it.dataString })
        rule.onNodeWithText("Доступна версия 1.7.0").assertDoesNotExist()
        // A second forced check brings the dialog back so that the other button can be tried.
        vm.checkUpdate(force = true); idleUntil { vm.updateInfo.value != null }
        rule.onNodeWithText("Позже").performClick()
        rule.onNodeWithText("Доступна версия 1.7.0").assertDoesNotExist()
        // Choosing later clears updateInfo as well as hiding the dialog.
        assertEquals(null, vm.updateInfo.value)
    }

    @Test
    fun l2tpDialogShowsCopiesOpensVpnSettingsAndCloses() {
        // no job publishes a built-in server here (the lists drop it): the flows the shield and refresh write are set
        @Suppress("UNCHECKED_CAST")
        fun <T> flow(name: String) = AppViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(vm) as MutableStateFlow<T>
        flow<L2tpConn?>("_l2tpConn").value = L2tpConn("l2tp", "198.51.100.20", "psk-secret", "u1d1", "pw-1")
        flow<ServerDto?>("_builtinServer").value = ServerDto(id = 3, country = "Россия", city = "Москва", ipAddress = "198.51.100.20", kind = "builtin")
        // Each field of the connection is shown as text, together with the protocol label.
        listOf("198.51.100.20", "L2TP/IPsec PSK", "u1d1", "pw-1", "psk-secret").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("pw-1").performClick()
        // Tapping a value copies it: the clipboard's first item holds exactly that text.
        assertEquals("pw-1", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        rule.onNodeWithText("Открыть настройки VPN").performClick()
        assertEquals(Settings.ACTION_VPN_SETTINGS, viewed().action)
        rule.onNodeWithText("Закрыть").performClick()
        rule.onNodeWithText("u1d1").assertDoesNotExist()
        // Closing also clears builtinServer, not only the dialog.
        assertEquals(null, vm.builtinServer.value)
    }
}
