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
import com.solnorex.app.BuildConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "speedtest" route through SpeedtestScreenContent: the ping and speed buttons measure the build's loopback target and show it. */
@RunWith(RobolectricTestRunner::class)
class SpeedtestRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val body = ByteArray(1 shl 20)
    private val target = HttpServer.create(InetSocketAddress("127.0.0.1", java.net.URI(BuildConfig.SPEEDTEST_BASE_URL).port), 0).apply {
        createContext("/speedtest/") { x -> // ping.txt, 10mb.bin, up.php
            val out = if (x.requestURI.path.endsWith("10mb.bin")) body else ByteArray(1)
            x.requestBody.readBytes(); x.sendResponseHeaders(200, out.size.toLong()); x.responseBody.use { it.write(out) }
        }
        start()
    }

    @After fun tearDown() = target.stop(0)

    private fun until(done: () -> Boolean) = rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    @Test fun pingAndSpeedButtonsShowTheMeasuredResult() {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val vm = AppViewModel(app)
        val nav = t1.B_2(app)
        rule.setContent { NavHost(nav, "speedtest") { u1.s_2.a(t1.y_2(this), "speedtest", P.a_2(1, true, SpeedtestScreenContent(vm, nav))) } }
        rule.onNodeWithText("Проверить пинг").performScrollTo().performClick()
        until { shown("Средний") > 0 && !vm.speedUi.value.running }
        assertEquals(1, shown("ответов 6 из"))
        rule.onNodeWithText("0%").assertExists() // no loss on loopback
        assertEquals(0, shown("Мбит/с")) // the ping alone measures no speed

        rule.onNodeWithText("Измерить скорость").performScrollTo().performClick()
        until { shown("Скачивание") > 0 && !vm.speedUi.value.running }
        assertTrue(vm.speedUi.value.toString(), vm.speedUi.value.downBps > 0 && vm.speedUi.value.upBps > 0)
        assertEquals(2, shown(" Мбит/с")) // download and upload cells
    }
}
