/*
 * Tests SplitViewModel without Compose: launcher apps are faked through the shadow package
 * manager, and filteredApps, the selection calls and PrefsStore are checked. loadedViewModel sets
 * AppServices.prefsStore to a fresh PrefsStore before building the view model, so its writes land
 * where the assertions read. Stored selections outlive a test, so the test that counts them clears
 * them first.
 */
package app.ui2

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.support.AppServices
import app.vpn.settings.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs with a plain Application instead of the one the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Same registration as the screen test's launcherApp, plus flags, so a test can mark an app
     * with FLAG_SYSTEM.
     */
    private fun launcherApp(pkg: String, label: String, flags: Int = 0) {
        val info = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label; this.flags = flags }
        val ri = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info } }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri)
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each time,
     * and returns as soon as filteredApps is non-empty. Otherwise it returns the view model
     * anyway, which the selection test relies on because it installs no apps.
     */
    private fun loadedViewModel(): SplitViewModel {
        AppServices.prefsStore = PrefsStore(app)
        val vm = SplitViewModel(app)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.filteredApps.value.isNotEmpty()) return vm
            Thread.sleep(20)
        }
        return vm
    }

    @Test
    fun listsLauncherAppsByLabelWithoutItselfOrSystemApps() {
        launcherApp("com.zeta", "zeta")
        launcherApp("com.alpha", "Alpha")
        launcherApp("com.sys", "Sys", ApplicationInfo.FLAG_SYSTEM)
        launcherApp(app.packageName, "Self")
        assertEquals(listOf("com.alpha", "com.zeta"), loadedViewModel().filteredApps.value.map { it.packageName })
    }

    @Test
    fun pickedAppsAreStoredAndDeselectAllClearsThem() = runBlocking {
        val vm = loadedViewModel()
        DeselectAllCoroutine(vm).invokeSuspend() // the DataStore outlives a test
        // true adds and false removes, so after the three calls only com.beta remains. The store
        // is read back with no wait in between.
        vm.toggleSplitView(true, "com.alpha")
        vm.toggleSplitView(true, "com.beta")
        vm.toggleSplitView(false, "com.alpha")
        assertEquals(setOf("com.beta"), PrefsStore(app).getSettings().selectedApps)
        DeselectAllCoroutine(vm).invokeSuspend()
        assertEquals(emptySet<String>(), PrefsStore(app).getSettings().selectedApps)
    }

    @Test
    fun searchAndSystemAppsOnRequestThenSelectAll() = runBlocking {
        launcherApp("com.alpha", "Alpha")
        launcherApp("com.beta", "Beta")
        launcherApp("com.android.settings", "Settings", ApplicationInfo.FLAG_SYSTEM)
        val vm = loadedViewModel()
        // System apps appear only after setShowSystem(true). The query "s" then leaves only the
        // settings package, since neither Alpha nor Beta contains an s.
        vm.setShowSystem(true)
        vm.setQuery("s")
        // A fixed wait of 50 rounds, about one second, before the filtered list is read.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("com.android.settings"), vm.filteredApps.value.map { it.packageName })
        // selectAll stores the filtered list rather than all apps, so only the settings package is
        // saved.
        vm.selectAll()
        assertEquals(setOf("com.android.settings"), PrefsStore(app).getSettings().selectedApps)
    }
}
