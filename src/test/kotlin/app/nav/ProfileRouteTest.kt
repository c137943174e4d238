package app.nav

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import app.data.repo.ApiRepository
import app.support.AppServices
import app.ui2.AppViewModel
import app.ui2.LoginViewModel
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

/** The "profile" route through ProfileScreenContent against the stand-in: entry after a cabinet change, add (and a refused add) and remove a device, share its .ovpn, copy its link before and after a key rotation, make it main, connect with it, open "security". */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)

    @After fun tearDown() { AppServices.getSecureStore().clear(); server.stop() }

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun devicesOvpnAndSecurityLink() {
        val app = rule.activity.application as com.solnorex.app.SolnoRexApp
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        val mail = "profile@example.com"
        runBlocking {
            AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) }
            val api = (AppServices.repositoryLazy.value as ApiRepository).api
            api.login(mail, "password1")
            server.setTariff(mail, 3, 30)
        }
        server.addServer("1", "Alpha", "127.0.0.1", 1194, "openvpn", "DE", "Berlin")
        server.addServer("2", "Beta", "127.0.0.1", 443, "vless", "NL", "Amsterdam")
        val vm = AppViewModel(app)
        // The sign-in's refresh is still on its way when a device is added in the cabinet and the screen opens.
        vm.refreshData()
        while ("GET /app/v1/config -> 200" !in server.log()) Thread.sleep(20)
        fun addElsewhere(label: String) = runBlocking {
            (AppServices.repositoryLazy.value as ApiRepository).api.post("/devices", org.json.JSONObject().put("label", label).put("kind", ""), true) }
        addElsewhere("Laptop")
        val nav = t1.B_2(app)
        rule.setContent {
            NavHost(nav, "profile") {
                u1.s_2.a(t1.y_2(this), "profile", P.a_2(1, true, ProfileScreenContent(vm, LoginViewModel(app), nav)))
                u1.s_2.a(t1.y_2(this), "security", P.a_2(2, true, r2.Function4 { _, _, _, _ -> Unit }))
            }
        }
        until { count("Laptop") == 1 && !vm.refreshing.value }
        // Account and tariff: e-mail, plan, days left, devices of the limit; the referral code copied.
        until { listOf(mail, "Northwind · 3 устр.", "Активна", "Осталось ", "Устройства: 1 / 3").all { shown(it) } }
        rule.onNodeWithText("Скопировать код").performScrollTo().performClick()
        val clip = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals(vm.profile.value!!.referralCode, clip)
        val before = count("Удалить")

        // The screen's add row adds an app key.
        rule.onNodeWithText("Добавить устройство").performScrollTo().performClick()
        until { count("Удалить") == before + 1 && !vm.refreshing.value }
        val added = vm.devices.value!!.devices.last()
        assertEquals(before + 1, vm.devices.value!!.devices.size)
        // A third device from the cabinet fills the tariff: the refused add reloads, and the add row goes.
        addElsewhere("Tablet")
        rule.onNodeWithText("Добавить устройство").performScrollTo().performClick()
        until { shown("Устройства: 3 / 3") && count("Добавить устройство") == 0 }

        // The laptop's .ovpn: the stand-in's profile, handed to a share chooser through the FileProvider.
        val laptop = vm.devices.value!!.devices.first { it.label == "Laptop" }
        rule.onAllNodesWithText("Получить ключ")[0].performScrollTo().performClick()
        var started: Intent? = null
        until { started = started ?: shadowOf(app).nextStartedActivity; started != null }
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val text = app.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(text, text.startsWith("client\n") && text.contains("# login: ${laptop.login}\n") && text.contains("remote 127.0.0.1 1194"))

        // The laptop's VLESS link, copied.
        rule.onAllNodesWithText("Ссылка")[0].performScrollTo().performClick()
        val link = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith("vless://") && link.contains("@127.0.0.1:443") && link == laptop.vless.values.single())

        // "Сделать основным" asks first; "Да" makes the laptop the main device.
        rule.onAllNodesWithText("Сделать основным")[0].performScrollTo().performClick()
        rule.onNodeWithText("Да").performClick()
        until { vm.devices.value!!.devices.first { it.id == laptop.id }.main && !vm.refreshing.value }

        // "Переподключить": the laptop's profile is stored and OpenVPN connects with it.
        rule.onAllNodesWithText("Переподключить")[0].performScrollTo().performClick()
        until { shadowOf(app).peekNextStartedService()?.getStringExtra("extra_protocol") == "openvpn" && !vm.refreshing.value }
        assertEquals(text, AppServices.getSecureStore().ovpnConfig())

        // "Сбросить пароль": the server issues a new key, the reload brings it, and "Ссылка" copies the new link.
        rule.onAllNodesWithText("Сбросить пароль")[0].performScrollTo().performClick()
        until { vm.devices.value!!.devices.first { it.id == laptop.id }.vless != laptop.vless && !vm.refreshing.value }
        rule.onAllNodesWithText("Ссылка")[0].performScrollTo().performClick()
        val rotated = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(rotated, rotated != link && rotated == vm.devices.value!!.devices.first { it.id == laptop.id }.vless.values.single())

        rule.onAllNodesWithText("Удалить")[before].performScrollTo().performClick()
        until { count("Удалить") == before + 1 && !vm.refreshing.value }
        assertTrue(vm.devices.value!!.devices.none { it.id == added.id })

        rule.onNodeWithText("Пароль и устройства").performScrollTo().performClick()
        until { nav.currentDestination?.route == "security" }
    }
}
