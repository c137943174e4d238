package app.ui2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.data.repo.ApiRepository
import app.support.AppServices
import com.solnorex.app.BuildConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** Servers and devices (the servers and profile screens' jobs) through the app's view model against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val mail = "vm@example.com"
    private lateinit var server: AccountServer
    private lateinit var vm: AppViewModel

    @Before fun setUp() {
        server = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port)
        AppServices.secureStore = null // the services are static: built again for this test's app
        AppServices.init(ApplicationProvider.getApplicationContext())
        runBlocking {
            AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) }
            repo().api.login(mail, "password1") // the repository is built once per process, with the first test's store
        }
        server.setTariff(mail, 2, 30)
        server.addServer("1", "Alpha", "127.0.0.1", 9, "vless", "DE", "Berlin")
        server.addServer("2", "Beta", "127.0.0.1", 9, "vless", "NL", "Amsterdam")
        vm = AppViewModel(ApplicationProvider.getApplicationContext())
        // the ping after the load auto-picks a server (auto mode, nothing picked): the pick below comes after it
        until { !vm.refreshing.value && vm.devices.value != null && vm.servers.value.all { it.ping != 0 } && vm.preferredServer.value != null }
    }

    @After fun tearDown() = server.stop()

    private fun until(done: () -> Boolean) {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("not done: status=${vm.statusMessage.value} devices=${vm.devices.value?.devices?.size}")
    }

    private fun repo() = AppServices.repositoryLazy.value as ApiRepository

    /** The stand-in's device list, read afresh (straight from the API: the repository's cache write waits on the main looper this test runs on). */
    private fun standinDevices() = runBlocking { com.solnorex.app.data.model.Json.INSTANCE.devices(repo().api.call("/devices", true, null)) }

    @Test fun serversLoadAPickIsStoredAndDeviceJobsChangeTheStandinListUpToTheLimit() {
        assertEquals(listOf("DE", "NL"), vm.servers.value.map { it.countryCode })
        val pick = vm.servers.value[1]
        vm.viewModelScope.launch(block = SelectServerJob(vm, pick, null))
        until { vm.preferredServer.value?.id == pick.id }
        assertEquals(pick.id, runBlocking { AppServices.prefsStore.settings.first() }.preferredServerId)
        // One test only: the repository (a process-wide lazy) keeps the first test app's stores.
        vm.addDevice(); until { vm.devices.value!!.devices.size == 1 }
        vm.addDevice(); until { vm.devices.value!!.devices.size == 2 }
        val (a, b) = vm.devices.value!!.devices
        vm.makeMain(b); until { standinDevices().mainId == b.id }
        vm.markOpenVpn(a); until { vm.devices.value!!.devices[0].boundApp == "openvpn" }
        vm.removeMark(a); until { vm.statusMessage.value == "Метка снята" }
        assertEquals("", standinDevices().devices[0].boundApp)
        // The rotation's reload ends before the delete: a config fetched ahead of the delete would list the device again.
        vm.resetPassword(b); until { vm.statusMessage.value == "Пароль обновлён — перевыпустите .ovpn" && !vm.refreshing.value }
        assertNotEquals(b.code, standinDevices().devices[1].code)
        vm.deleteDevice(a); until { vm.devices.value!!.devices.size == 1 }
        assertEquals(listOf(b.id), standinDevices().devices.map { it.id })
        vm.addDevice(); until { vm.devices.value!!.devices.size == 2 }
        // The tariff's two devices taken: the limit refuses a third with the code's message.
        vm.addDevice(); until { vm.statusMessage.value == "Достигнут лимит устройств по тарифу" }
        assertEquals(2, standinDevices().devices.size)
    }
}
