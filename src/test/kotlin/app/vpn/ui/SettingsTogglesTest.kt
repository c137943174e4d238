package app.vpn.ui

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.settings.Ipv4OnlyEdit
import app.vpn.settings.PrefsStore
import app.vpn.settings.SetKillSwitch
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen's connection card: each switch runs its job and the value is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h640dp") // the six rows (StatsComposables.CheckboxRow) fit unscrolled
class SettingsTogglesTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun stored() = runBlocking { PrefsStore(app).getSettings() }

    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test
    fun killSwitchAndIpv4OnlyAreStored() {
        AppServices.secureStore = null // the services are static: built again for this test's app
        AppServices.init(rule.activity.application as com.solnorex.app.SolnoRexApp)
        runBlocking { AppServices.prefsStore.edit(SetKillSwitch(false)); AppServices.prefsStore.edit(Ipv4OnlyEdit(false)) }
        val vm = AppViewModel(app)
        rule.setContent {
            Column { ProfileSettingsContent(vm, H.i1_2.g(vm.settings, currentComposer)).invoke(r.j_2(this), currentComposer, 0) }
        }
        val switches = rule.onAllNodes(isToggleable())
        switches[0].performClick() // Kill Switch, the card's first row
        until { stored().killSwitch }
        switches[5].performClick() // Только IPv4, the last
        until { stored().ipv4Only }
    }
}
