package app.nav

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.ServerDto
import com.solnorex.app.vpn.CoreBridge
import com.solnorex.app.vpn.SolnoRexService
import com.solnorex.app.vpn.SolnoRexServiceTest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "speedtest" route through SpeedtestScreenContent: the ping and speed buttons measure the build's loopback target and
 * show it, also after an idle spell in which the target dropped the pooled keep-alive connection; with the tunnel up
 * (engine stand-ins, far side on loopback) the tunnel check shows its verdict.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SolnoRexServiceTest.TunBuilder::class])
class SpeedtestRouteTest {
    companion object {
        @BeforeClass @JvmStatic fun tls() {
            SolnoRexServiceTest.tls()
            // The target closes a keep-alive connection idle for 5 s (looked at each second), a common server default.
            System.setProperty("sun.net.httpserver.idleInterval", "5"); System.setProperty("sun.net.httpserver.clockTick", "1000")
        }
    }

    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val body = ByteArray(1 shl 20)
    private val target = HttpServer.create(InetSocketAddress("127.0.0.1", java.net.URI(BuildConfig.SPEEDTEST_BASE_URL).port), 0).apply {
        createContext("/speedtest/") { x -> // ping.txt, 10mb.bin, up.php
            val out = if (x.requestURI.path.endsWith("10mb.bin")) body else ByteArray(1)
            x.requestBody.readBytes(); x.sendResponseHeaders(200, out.size.toLong()); x.responseBody.use { it.write(out) }
        }
        start()
    }

    @After fun tearDown() {
        target.stop(0)
        VpnStateHolder.state.value = VpnUiState(); CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
    }

    private fun until(done: () -> Boolean) = rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    private fun host(): AppViewModel {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val vm = AppViewModel(app)
        val nav = t1.B_2(app)
        rule.setContent { NavHost(nav, "speedtest") { u1.s_2.a(t1.y_2(this), "speedtest", P.a_2(1, true, SpeedtestScreenContent(vm, nav))) } }
        return vm
    }

    @Test fun pingAndSpeedButtonsShowTheMeasuredResult() {
        val vm = host()
        rule.onNodeWithText("Проверить пинг").performScrollTo().performClick()
        until { shown("Средний") > 0 && !vm.speedUi.value.running }
        assertEquals(1, shown("ответов 6 из"))
        rule.onNodeWithText("0%").assertExists() // no loss on loopback
        assertEquals(0, shown("Мбит/с")) // the ping alone measures no speed

        rule.onNodeWithText("Измерить скорость").performScrollTo().performClick()
        until { shown("Скачивание") > 0 && !vm.speedUi.value.running }
        assertTrue(vm.speedUi.value.toString(), vm.speedUi.value.downBps > 0 && vm.speedUi.value.upBps > 0)
        assertEquals(2, shown(" Мбит/с")) // download and upload cells

        Thread.sleep(7_000) // idle: the target drops the connection the client pooled
        val before = vm.speedUi.value.finishedAt
        rule.onNodeWithText("Проверить пинг").performScrollTo().performClick()
        until { vm.speedUi.value.finishedAt > before }
        assertEquals(1, shown("ответов 6 из 6"))
    }

    @Test fun tunnelCheckShowsTheFarSidesVerdict() {
        val vm = host()
        val app = rule.activity.application
        val link = "vless://0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b@203.0.113.7:443?security=reality&pbk=k&sni=a.example#n"
        VpnController.connect(app, ServerDto(id = 7, country = "NL", city = "A", ipAddress = "203.0.113.7", port = 443, vless = link), "vless-reality", null)
        Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        until { VpnStateHolder.state.value.status == ConnectionPhase.CONNECTED }
        rule.onNodeWithText("Проверить сейчас").performScrollTo().performClick()
        until { shown("Трафик идёт через узел") > 0 && !vm.speedUi.value.checking }
        val check = vm.speedUi.value
        assertEquals(check.toString(), "203.0.113.7", check.checkExitIp) // the far side's exit IP, which the screen masks
        assertTrue(check.toString(), check.checkOk == true && check.checkMs > 0)
        assertEquals(2, shown("****")) // the connection's and the check's exit IP, both masked
        rule.onNodeWithText("${check.checkMs} мс").assertExists()
    }
}
