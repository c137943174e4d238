/*
 * Tests SecurityViewModel's jobs one at a time: each job is launched in the view model's scope,
 * and run waits until its Job completes. setUp starts an AccountServer on the app's API port,
 * rebuilds the static AppServices for this test's application, and registers and verifies an
 * account before the view model is built. Assertions then read the view model's flows directly.
 * Codes come from lastCode, and expireCode ages one on the server to reach the expiry path.
 */
package app.ui2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.nav.SessionResetAction
import app.support.AppServices
import app.viewmodel.CancelPasswordChange
import app.viewmodel.ConfirmPasswordChange
import app.viewmodel.RevokeAllSessions
import com.solnorex.app.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** Password change and sessions (the security screen's jobs) through the view model against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SecurityViewModelTest {
    private val mail = "sec@example.com"
    private lateinit var server: AccountServer
    private lateinit var vm: SecurityViewModel
    /**
     * A getter: each use asks ApplicationProvider again, and the cast requires the app's own
     * Application subclass.
     */
    private val app get() = ApplicationProvider.getApplicationContext<com.solnorex.app.SolnoRexApp>()

    @Before fun setUp() {
        server = AccountServer().start(java.net.URI(BuildConfig.API_BASE_URL).port)
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(app)
        // Uses the same AppApi the view model will use, with the code the server last issued.
        runBlocking { AppServices.getAppApi().run { register(mail, "password1", ""); verify(mail, server.lastCode(mail)) } }
        vm = SecurityViewModel(app)
    }

    @After fun tearDown() = server.stop()

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, before it
     * fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("not done")
    }

    /**
     * Launches job in viewModelScope and returns once its Job has completed. Whatever the job
     * posted is then read from the view model's flows.
     */
    private fun run(job: suspend (CoroutineScope) -> Unit) = vm.viewModelScope.launch(block = job).let { j -> until { j.isCompleted } }

    @Test fun passwordChangeByCodeThenSignInWithTheNewPassword() {
        // A wrong current password leaves an error. The right one moves to the CODE step with the
        // account e-mail and a resend cooldown above zero.
        run(StartPasswordChangeAction(vm, "wrong-pass", "password2", null))
        assertEquals("Текущий пароль неверен", vm.errorMessage.value)
        run(StartPasswordChangeAction(vm, "password1", "password2", null))
        assertEquals(SecurityFormStep.CODE, vm.formStep.value)
        assertEquals(mail, vm.email.value)
        assertTrue(vm.cooldownSeconds.value > 0)
        run(ConfirmPasswordChange(vm, "abc", null))
        assertEquals("Неверный код", vm.errorMessage.value)
        // A new view model holds no local state, so SecurityLoadJob must recover the pending
        // change from the server. It should still be at the CODE step, with attempts at 4 after
        // the one wrong code.
        vm = SecurityViewModel(app)
        run(SecurityLoadJob(vm, null))
        assertEquals(SecurityFormStep.CODE, vm.formStep.value)
        assertEquals(4, vm.attempts.value)
        // The real code confirms the change, and the final login with password2 proves the server
        // took it.
        run(ConfirmPasswordChange(vm, server.lastCode(mail), null))
        assertTrue(vm.passwordChanged.value)
        assertEquals("Пароль изменён", vm.infoMessage.value)
        runBlocking { AppServices.getAppApi().login(mail, "password2") }
    }

    @Test fun expiredCodeEndsTheChangeAndCancelLeavesNoCode() {
        run(StartPasswordChangeAction(vm, "password1", "password2", null))
        // Expires the change code, so confirming with it returns the form to FORM with the expiry
        // message.
        server.expireCode(mail, "change")
        run(ConfirmPasswordChange(vm, server.lastCode(mail), null))
        assertEquals(SecurityFormStep.FORM, vm.formStep.value)
        assertEquals("Код устарел — запросите новый", vm.errorMessage.value)
        run(StartPasswordChangeAction(vm, "password1", "password2", null))
        // The cancel is checked on the server: no change is pending, and a resend then finds no
        // code.
        run(CancelPasswordChange(vm, null))
        assertEquals(false, runBlocking { AppServices.getAppApi().passwordChangeState() }.pending)
        run(ResendCodeCoroutine(vm, null))
        assertEquals("Код не найден — запросите новый", vm.errorMessage.value)
    }

    @Test fun sessionsListRevokeOthersThenAllThen401ResetsTheSession() {
        runBlocking { AppServices.getAppApi().login(mail, "password1") }
        vm.refreshSessions()
        // The extra login makes two sessions, and exactly one of them is marked current.
        until { vm.sessions.value.size == 2 }
        assertEquals(1, vm.sessions.value.count { it.current })
        // Revoking others reports one closed session, and the list shrinks to one after the job
        // ends, hence the wait.
        run(RevokeOthersCoroutine(vm, null))
        assertEquals("Закрыто сеансов: 1", vm.infoMessage.value)
        until { vm.sessions.value.size == 1 }
        // Revoking all ends this session too, so sessionExpired becomes true.
        run(RevokeAllSessions(vm, null))
        assertTrue(vm.sessionExpired.value)
        // The next call answers 401: StartupSync's listener resets the session.
        val login = LoginViewModel(app)
        @Suppress("UNCHECKED_CAST")
        AppServices.getAppApi().unauthorizedListener = SessionResetAction(AppViewModel(app), login, 0) as (String) -> Unit
        // Every call now answers 401, so one sessions refresh is enough to fire the listener,
        // which logs the LoginViewModel out with the expiry message.
        vm.refreshSessions()
        until { !login.loggedIn.value }
        assertEquals("Сеанс истёк — войдите заново", login.error.value)
    }
}
