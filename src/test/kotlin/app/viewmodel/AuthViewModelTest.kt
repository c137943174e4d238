/*
 * Runs LoginViewModel's auth jobs one at a time against an AccountServer on the app's API port.
 * Each job is launched in viewModelScope and awaited until its Job completes, then step, error,
 * hint and loggedIn are read. setUp rebuilds the static AppServices and creates a fresh view
 * model, so every test starts signed out with an empty server. The e-mail is mixed case, and the
 * view model is expected to save it in lower case.
 */
package app.viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.support.AppServices
import app.ui2.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.accounts.AccountServer

/** The sign-in jobs through the view model against the account-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private lateinit var server: AccountServer
    private lateinit var vm: LoginViewModel
    /**
     * Mixed case on purpose: savedEmail must come back as the lower-case form.
     */
    private val email = "User@Example.com"

    @Before fun setUp() {
        server = AccountServer().start(java.net.URI(com.solnorex.app.BuildConfig.API_BASE_URL).port)
        AppServices.secureStore = null // static: rebuilt for this test's app
        AppServices.init(ApplicationProvider.getApplicationContext())
        vm = LoginViewModel(ApplicationProvider.getApplicationContext())
    }

    @After fun tearDown() = server.stop()

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, then it fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        error("not done")
    }

    private fun run(job: suspend (CoroutineScope) -> Unit) = vm.viewModelScope.launch(block = job).let { j -> until { j.isCompleted } }

    /**
     * Registration leaves the flow at VERIFY. The code is then confirmed for pendingEmail, the
     * address the view model holds for that step.
     */
    private fun registerAndVerify() {
        run(RegisterCoroutine(vm, email, "password1", null, null))
        assertEquals(AuthFlowStep.VERIFY, vm.step.value)
        run(VerifyCoroutine(vm, vm.pendingEmail.value, server.lastCode(email), null))
    }

    @Test fun registerVerifyLogoutAndLogIn() {
        registerAndVerify()
        assertTrue(vm.loggedIn.value)
        // The logout finishes on the looper, and afterwards the api has no session left to
        // restore.
        vm.logout()
        until { !vm.loggedIn.value }
        assertEquals(null, AppServices.getAppApi().restoreSession())
        run(LoginJob(vm, email, "password1", null))
        assertTrue(vm.loggedIn.value)
        assertEquals("user@example.com", vm.savedEmail.value)
    }

    @Test fun unverifiedLoginGoesToVerifyStepAndResendWaits() {
        run(RegisterCoroutine(vm, email, "password1", null, null))
        // reset clears the flow. An unverified login then reaches VERIFY with no error, and an
        // immediate resend is held back with a hint beginning "Подождите".
        vm.reset()
        run(LoginJob(vm, email, "password1", null))
        assertEquals(AuthFlowStep.VERIFY, vm.step.value)
        assertEquals(null, vm.error.value)
        run(ResendCoroutine(vm, vm.pendingEmail.value, null))
        assertTrue(vm.hint.value!!.startsWith("Подождите"))
    }

    @Test fun errorsForWrongPasswordWrongCodeAndTakenEmail() {
        registerAndVerify()
        run(LoginJob(vm, email, "wrong-pass", null))
        assertEquals("Неверный e-mail или пароль", vm.error.value)
        run(RegisterCoroutine(vm, email, "password1", null, null))
        assertEquals("Такой e-mail уже зарегистрирован", vm.error.value)
        // The reset starts with the lower-case address and is confirmed with the mixed-case one;
        // the made-up code is refused.
        run(StartResetCoroutine(vm, email.lowercase(), null))
        run(ConfirmResetJob(vm, email, "00000000", "password2", null))
        assertEquals("Неверный код", vm.error.value)
    }
}
