/*
 * Each test fakes launcher apps with the shadow package manager and points AppServices.prefsStore
 * at a new PrefsStore on the same context. It then mounts the navigation host at the "split" route
 * and clicks or types by visible text. The stored selectedApps are read back through another
 * PrefsStore, so both the screen and the store are checked. Screen updates and store writes are
 * awaited only through until, because their work runs on the Robolectric main looper.
 */
package app.nav

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.test.core.app.ApplicationProvider
import app.support.AppServices
import app.vpn.settings.PackageFilter
import app.vpn.settings.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "split" route through ComposableSingletons.splitContent: apps picked on screen are stored; the search field filters the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitScreenTest {
    /**
     * Hosts an empty ComponentActivity, so setContent can mount the route inside each test body.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Registers pkg two ways with the shadow package manager: as an installed package, and as a
     * resolver for the MAIN intent in the LAUNCHER category. Both share one ApplicationInfo whose
     * nonLocalizedLabel is label, which is the text the tests later find on screen.
     */
    private fun launcherApp(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        val ri = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info } }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri)
    }

    /**
     * Blocks the test thread to read selectedApps through a fresh PrefsStore, so the value comes
     * from storage and not from the screen's own instance.
     */
    private fun stored() = runBlocking { PrefsStore(app).getSettings().selectedApps }

    /**
     * Polls done for up to 10 000 ms and idles the main looper before each check, so work posted
     * there runs first. waitUntil throws if done never becomes true.
     */
    private fun until(done: () -> Boolean) = rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    @Test
    fun pickAnAppThenSelectAllAndDeselectAll() {
        launcherApp("com.alpha", "Alpha")
        launcherApp("com.beta", "Beta")
        AppServices.prefsStore = PrefsStore(app)
        runBlocking { AppServices.prefsStore.edit(PackageFilter(0, emptySet<String>())) } // the DataStore outlives a test
        val nav = t1.B_2(app)
        // The graph holds one destination, "split", rendered by ComposableSingletons.splitContent,
        // and the host starts on it.
        rule.setContent { NavHost(nav, "split") { u1.s_2.a(t1.y_2(this), "split", ComposableSingletons.splitContent) } }
        // The list fills after the first composition, so the Alpha row must exist before it can be
        // clicked.
        until { rule.onAllNodesWithText("Alpha").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Alpha").performClick()
        // One click toggles one app: the store goes from empty to just com.alpha.
        until { stored() == setOf("com.alpha") }
        rule.onNodeWithText("Выбрано: 1").assertExists()
        // "Выбрать все" selects both listed packages, so com.beta joins com.alpha in the store;
        // "Снять все" then empties it.
        rule.onNodeWithText("Выбрать все").performClick()
        until { stored() == setOf("com.alpha", "com.beta") }
        rule.onNodeWithText("Снять все").performClick()
        until { stored().isEmpty() }
    }

    @Test
    fun searchKeepsTheAppsWhoseLabelBeginsWithTheText() {
        launcherApp("com.alpha", "Alpha")
        launcherApp("com.beta", "Beta")
        AppServices.prefsStore = PrefsStore(app)
        val nav = t1.B_2(app)
        rule.setContent { NavHost(nav, "split") { u1.s_2.a(t1.y_2(this), "split", ComposableSingletons.splitContent) } }
        until { rule.onAllNodesWithText("Alpha").fetchSemanticsNodes().isNotEmpty() }
        // onNode needs exactly one node with a set-text action, which is the search field. Typing
        // "Be" keeps Beta and drops Alpha, whose label does not start with it.
        rule.onNode(hasSetTextAction()).performTextInput("Be")
        until { rule.onAllNodesWithText("Alpha").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Beta").assertExists()
    }
}
