/*
 * Checks PrefsStore's persistence and its read rules: values written through one instance are read
 * by another on the same context, a stored "l2tp" protocol reads back as "vless", and a blank
 * resume link removes the stored one.
 */
package app.vpn.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefsStoreTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun storedValuesSurviveANewStore() = runBlocking {
        // Each write uses its own instance, so the read proves the values are kept in storage.
        // autoReconnect reads true although nothing here sets it.
        PrefsStore(ctx).edit(FlagPrefSetter(true))
        PrefsStore(ctx).setPreferredServer(7L)
        PrefsStore(ctx).setResumeServer("10.0.0.9", 8443, "vless://x")
        val s = PrefsStore(ctx).getSettings()
        assertEquals(listOf(true, 7L, "10.0.0.9", 8443, "vless://x", true),
            listOf(s.splitTunnel, s.selectedServer, s.resumeHost, s.resumePort, s.resumeVless, s.autoReconnect))
    }

    @Test
    fun storedL2tpProtocolReadsAsVless() = runBlocking {
        val store = PrefsStore(ctx)
        store.setProtocol("l2tp")
        assertEquals("vless", store.getSettings().protocol)
        store.setProtocol("openvpn")
        assertEquals("openvpn", store.getSettings().protocol)
    }

    @Test
    fun blankResumeLinkRemovesTheStoredOne() = runBlocking {
        val store = PrefsStore(ctx)
        store.setResumeServer("h", 443, "vless://old")
        // " " counts as blank: host and port update, while resumeVless reads null instead of the
        // old link.
        store.setResumeServer("h2", 80, " ")
        assertEquals(listOf("h2", 80, null), store.getSettings().let { listOf(it.resumeHost, it.resumePort, it.resumeVless) })
    }
}
