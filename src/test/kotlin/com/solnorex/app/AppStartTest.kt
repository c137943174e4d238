/*
 * Checks the application's start under Robolectric. It covers the startup status and the
 * startup.log lines written as the app is created, the lazily built services, and the guard
 * verdict that reaches AppLog later. Other tests start MainActivity and check its root view, its
 * notification permission request and its later battery-exemption intent. One runs onCreate on a
 * bare instance so service set-up fails, and one feeds a crash to CrashHandler. AppServices,
 * StartupLog and the default uncaught-exception handler are static and shared, so the test that
 * changes them restores them in a finally.
 */
package com.solnorex.app

import androidx.test.core.app.ApplicationProvider
import app.support.AppLog
import app.support.AppServices
import app.support.StartupLog
import core.CrashHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import java.time.Duration
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<SolnoRexApp>()

    @Test
    fun startLogsInitsServicesAndRunsTheGuard() {
        assertEquals("ServiceLocator.init — готово", StartupLog.lastStatus)
        // The log is read from the external files dir when the platform gives one, otherwise from
        // the internal one. takeLast(2) limits the check to the two lines this start appended.
        val log = File(app.getExternalFilesDir(null) ?: app.filesDir, "startup.log").readLines()
        assertEquals(listOf("OK старт 1.6.62 (versionCode 119)", "OK ServiceLocator.init — готово"), log.takeLast(2))
        // assertSame proves that the getter hands out the instance held by the lazy, not a second
        // store.
        assertSame(AppServices.getSecureStore(), AppServices.secureStoreLazy.value)
        AppServices.getAppApi()
        // jb-guard: the native guard library isn't there, so the verdict says so and never passes.
        val deadline = System.currentTimeMillis() + 10_000
        // The verdict is logged asynchronously, so this polls every 20 ms for up to 10 s. After a
        // timeout the assertion below still runs and fails.
        while (AppLog.entries.none { it.contains("проверка при старте") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(AppLog.entries.any { it.endsWith("проверка при старте: нативный модуль не загрузился") })
    }

    @Test
    fun mainActivityAsksForNotificationsAndBatteryExemptionAndShowsTheRoot() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is t0.p0)
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Advances the main looper by 1200 ms of simulated time before the battery-exemption
        // request is checked, so a delayed start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun failingInitIsLoggedAndStartGoesOn() {
        val store = AppServices.secureStore
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // A bare instance has no base context, so init throws. The finally puts back the store and
        // the default handler that onCreate may replace, so later tests see the originals.
        AppServices.secureStore = null
        try {
            SolnoRexApp().onCreate() // no base context: AppServices.init throws
        } finally {
            AppServices.secureStore = store
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(StartupLog.lastStatus.startsWith("ОШИБКА — ServiceLocator.init: java.lang.NullPointerException"))
    }

    @Test
    fun crashIsRecordedForTheReportAndHandedOn() {
        var handedOn: Throwable? = null
        val crash = IllegalStateException("сбой теста")
        // The lambda takes the place of the previous handler. The test proves the crash is
        // recorded for the report and is also passed on unchanged.
        CrashHandler(app) { _, e -> handedOn = e }.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, handedOn)
        assertTrue(StartupLog.lastStatus.contains("IllegalStateException: сбой теста"))
        assertTrue(AppLog.buildReport(app, "").contains("сбой теста"))
    }
}
