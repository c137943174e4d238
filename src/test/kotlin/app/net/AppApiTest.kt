/*
 * Runs AppApi against a local AccountServer on port 8480. Each test starts a new server and builds
 * an AppApi over a SessionStore, then walks one account flow in order, because each step depends
 * on server state left by the step before. Failures surface as ApiException, and code turns them
 * into their code string, so error cases are asserted as plainly as results. Verification and
 * reset codes are read from the server with lastCode.
 */
package app.net

import app.vpn.settings.SessionStore
import com.solnorex.app.BuildConfig
import com.solnorex.app.data.model.ApiException
import com.solnorex.app.data.model.Maps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.accounts.AccountServer

/**
 * Robolectric supplies the Application that SessionStore is built on.
 */
@RunWith(RobolectricTestRunner::class)
class AppApiTest {
    private val mail = "ann@mail.test"
    private lateinit var server: AccountServer
    private lateinit var api: AppApi

    /**
     * Uses a new server per test, so accounts and sessions from one test never reach the next.
     */
    @Before fun setUp() {
        server = AccountServer().start(8480)
        api = AppApi(SessionStore(RuntimeEnvironment.getApplication()))
    }

    /**
     * Stops the server so the next test can bind port 8480 again.
     */
    @After fun tearDown() = server.stop()

    /**
     * Returns "" when block succeeds, or the ApiException's code when it throws; any other
     * exception still fails the test. For example, a login before verification gives
     * "email_not_verified".
     */
    private fun code(block: suspend () -> Unit): String =
        try { runBlocking { block() }; "" } catch (e: ApiException) { e.code }

    /**
     * Registers and verifies with the server's last code. When devices > 0 it also sets a tariff
     * allowing that many devices, which device and server tests need.
     */
    private suspend fun signUp(devices: Int = 0) {
        api.register(mail, "secret123", "")
        api.verify(mail, server.lastCode(mail))
        if (devices > 0) server.setTariff(mail, devices, 30)
    }

    @Test fun registerVerifyLoginProfile() = runBlocking<Unit> {
        val out = api.register(mail, "secret123", "")
        // Registration alone gives no session: it reports only that a code was sent and
        // verification is needed.
        assertTrue(out.needVerify && out.codeSent && out.session == null)
        assertEquals("email_not_verified", code { api.login(mail, "secret123") })
        // Prefixing "x" makes the code wrong, and the real code still verifies on the next line.
        assertEquals("bad_code", code { api.verify(mail, "x" + server.lastCode(mail)) })
        api.verify(mail, server.lastCode(mail))
        assertEquals("bad_credentials", code { api.login(mail, "secret124") })
        assertEquals(1, api.login(mail, "secret123").account!!.verified)
        assertEquals(mail, Maps.INSTANCE.profile(api.config(), "").email)
    }

    @Test fun passwordResetAndChange() = runBlocking<Unit> {
        signUp()
        assertTrue(api.resetPassword(mail).codeSent)
        assertEquals("bad_current", code { api.startPasswordChange("wrong", "newpass123") })
        api.startPasswordChange("secret123", "newpass123")
        assertTrue(api.passwordChangeState().pending)
        api.login(mail, "secret123")
        // The old password still logs in while the change is pending. Confirming returns 1, and
        // only then does the new password work.
        assertEquals(1, api.confirmPasswordChange(server.lastCode(mail)))
        api.login(mail, "newpass123")
    }

    @Test fun revokedTokenReachesUnauthorizedHandler() = runBlocking<Unit> {
        signUp()
        api.login(mail, "secret123")
        // Verify and login each left a session, so there are two.
        assertEquals(2, api.sessions().count)
        // Revoking others closes one session. Revoking all then closes the current one, which
        // makes the next call unauthorized.
        assertEquals(1, api.revokeOtherSessions())
        assertEquals(1, api.revokeAllSessions())
        var hit = ""
        // The listener receives the path of the call that got the unauthorized answer, here
        // "/sessions".
        api.unauthorizedListener = { hit = it }
        assertEquals("unauthorized", code { api.sessions() })
        assertEquals("/sessions", hit)
    }

    @Test fun deviceLimitOfTariff() = runBlocking<Unit> {
        signUp()
        // With no tariff, adding a device is refused. With a one-device tariff, the second add
        // hits the limit until the phone is removed: total drops to 0 and the tablet makes used 1.
        assertEquals("no_subscription", code { api.addDevice("phone") })
        server.setTariff(mail, 1, 30)
        val phone = api.addDevice("phone").devices.single()
        assertEquals("devices_limit_reached", code { api.addDevice("tablet") })
        assertEquals(0, api.removeDevice(phone.id).total)
        assertEquals(1, api.addDevice("tablet").used)
    }

    @Test fun serversConfigAndNode() = runBlocking<Unit> {
        server.addServer("de1", "DE-Frankfurt", "192.0.2.7", 443, "vless", "DE", "Frankfurt")
        signUp(devices = 1)
        api.deviceFingerprint = "fp-1"
        api.autoDevice("fp-1")
        val key = api.config().key!!
        // The server's link for its only node contains the uuid from the fetched config key.
        assertTrue(api.servers().single().vless.contains(key.uuid))
        assertEquals("de1", api.selectNode("de1")!!.sid)
        assertEquals(false, api.attest(0, 0, "clean", "", "n", 1L))
    }
}
