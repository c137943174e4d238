/*
 * Runs SolnoRexService under Robolectric along the app's own route. VpnController.connect or
 * disconnect sends an intent, and deliver hands it to a service built once and then reused, so
 * later commands reach the same instance. TunBuilder records each TUN address, route, DNS server
 * and excluded app into the shared tun list and backs establish with a temporary file, so tests
 * can assert on the tunnel set-up. Tests then poll the static VpnStateHolder, the notification or
 * an AccountServer's log. clean runs before and after each test to reset the state, wait for
 * CoreBridge's ports and stop the OpenVPN core.
 */
package com.solnorex.app.vpn

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.service.quicksettings.TileService
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.support.AppServices
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import app.vpn.settings.PrefsStore
import com.solnorex.app.MainActivity
import com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core
import com.solnorex.app.data.model.ServerDto
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowTileService
import standin.accounts.AccountServer
import standin.tunnel.FarSide

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SolnoRexServiceTest.TunBuilder::class, SolnoRexServiceTest.Tiles::class])
class SolnoRexServiceTest {
    /**
     * Robolectric's Builder can't parse addresses (no InetAddress.parseNumericAddress on the JVM)
     * and establish() has no VPN service behind it: this records the TUN set-up, a file is the TUN.
     */
    @Implements(VpnService.Builder::class)
    class TunBuilder {
        /**
         * The builder being shadowed. Each recording method returns it so that chained builder
         * calls keep working.
         */
        @RealObject lateinit var real: VpnService.Builder
        @Implementation fun addAddress(a: String, p: Int) = real.also { tun += "addr $a/$p" }
        @Implementation fun addRoute(a: String, p: Int) = real.also { tun += "route $a/$p" }
        @Implementation fun addDnsServer(a: String) = real.also { tun += "dns $a" }
        /** As the framework's: an app that isn't installed is refused (NameNotFoundException). */
        @Implementation fun addDisallowedApplication(p: String) = real.also {
            // getApplicationInfo throws for a package that isn't installed, so an entry is
            // recorded only for installed apps. The bypass test installs its packages first for
            // this reason.
            ApplicationProvider.getApplicationContext<Application>().packageManager.getApplicationInfo(p, 0); tun += "disallow $p" }
        /**
         * A read-write descriptor on a fresh temp file serves as the tunnel. Tests use its
         * identity and whether it has been closed.
         */
        @Implementation fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    /** Robolectric's TileService has no system service for the PendingIntent variant; the intent is sent. */
    @Implements(TileService::class)
    class Tiles : ShadowTileService() {
        /**
         * Sends the PendingIntent directly, so the activity it wraps shows up as the app's next
         * started activity.
         */
        @Implementation fun startActivityAndCollapse(p: PendingIntent) = p.send()
    }

    companion object {
        /**
         * Shared by every test and not reset by clean. Tests that compare its exact contents clear
         * it first.
         */
        val tun = mutableListOf<String>()

        /** The engine stand-ins' far side answers the probes' HTTPS with this key; the JVM trusts it. */
        @BeforeClass @JvmStatic
        fun tls() {
            // Once per JVM: the default trust manager keeps the first key store it read.
            if (System.getProperty("standin.tls.keystore") != null) return
            // createTempFile yields a unique path; the file is deleted so keytool creates a new
            // store there.
            val ks = File.createTempFile("standin", ".p12").apply { delete() }
            // Every host the probes may contact over HTTPS goes into the certificate's subject
            // alternative names, so hostname checks pass against the local far side.
            val hosts = listOf("connectivitycheck.gstatic.com", "www.gstatic.com", "detectportal.firefox.com",
                "captive.apple.com", "www.google.com", "api.ipify.org", "ifconfig.me", "ipinfo.io", "skyline.example", "skyline-mirror.example")
            // Generates a self-signed RSA key valid for two days. waitFor blocks until keytool has
            // written the store, before its path is published below.
            ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "RSA",
                "-alias", "s", "-dname", "CN=standin", "-validity", "2", "-storetype", "PKCS12", "-keystore", ks.path,
                "-storepass", "standin", "-ext", "SAN=" + hosts.joinToString(",") { "dns:$it" }).start().waitFor()
            System.setProperty("standin.tls.keystore", ks.path)
            System.setProperty("standin.tls.password", "standin")
            // Pointing the default trust store at the same PKCS12 file makes the JVM accept the
            // far side's certificate.
            System.setProperty("javax.net.ssl.trustStore", ks.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val uuid = "0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b"

    /**
     * Every server shares id 7 and one address; only the city and the link differ, which is how
     * tests tell sessions apart.
     */
    private fun server(city: String, vless: String) = ServerDto(id = 7, country = "Нидерланды", city = city,
        ipAddress = "203.0.113.7", port = 443, vless = vless, exitIp = "203.0.113.7")

    /**
     * A REALITY link carrying the given user id. Passing a non-UUID id makes the engine refuse it.
     */
    private fun reality(id: String = uuid) = "vless://$id@203.0.113.7:443?security=reality&pbk=k&sni=a.example#n"

    /** Hands the service the intent VpnController sent, as the system would. */
    private fun deliver(to: ServiceController<SolnoRexService>? = null): ServiceController<SolnoRexService> {
        val intent = shadowOf(app).nextStartedService
        // With an existing controller the intent goes to that same service; without one, a new
        // service is built and created first.
        return (to?.withIntent(intent) ?: Robolectric.buildService(SolnoRexService::class.java, intent).create())
            .startCommand(0, 1)
    }

    private fun eventually(what: Any?, ok: () -> Boolean) {
        // 900 tries 50 ms apart allow about 45 s. The error includes the current state to show
        // where the session stopped.
        repeat(900) { if (ok()) return; Thread.sleep(50) }
        throw AssertionError("no $what: ${VpnStateHolder.state.value}")
    }

    private fun await(phase: ConnectionPhase) = eventually(phase) { VpnStateHolder.state.value.status == phase }

    /**
     * Null once the notification has been cancelled.
     */
    private fun notificationText(): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(SolnoRexService.NOTIFICATION_ID)?.extras?.getString(Notification.EXTRA_TEXT)

    @Before @After
    fun clean() {
        VpnStateHolder.state.value = VpnUiState()
        CoreBridge.waitForPortsFree()
        OpenVpn3Core.stop()
    }

    @Test
    fun tileDisconnectsWhenConnectedElseOpensTheApp() {
        val tile = Robolectric.buildService(QuickTileService::class.java).create().get()
        // Setting the phase to CONNECTED, with no session behind it, is all the tile's choice
        // depends on.
        VpnStateHolder.state.value = VpnUiState(status = ConnectionPhase.CONNECTED)
        tile.onClick()
        assertEquals(SolnoRexService.ACTION_DISCONNECT, shadowOf(app).nextStartedService.action)
        // For this click to open the app, the first click must have left the phase other than
        // CONNECTED.
        tile.onClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun vlessConnectReachesConnected_thenDisconnect() {
        VpnController.connect(app, server("Амстердам", reality()), "vless-reality", null)
        val svc = deliver()
        // The connecting text is shown right after the start command, before the session is up.
        assertEquals("Подключение…", notificationText())
        await(ConnectionPhase.CONNECTED)
        val s = VpnStateHolder.state.value
        assertEquals("Нидерланды · Амстердам", s.serverName)
        assertEquals("203.0.113.7", s.exitIp)
        // verified comes from the connection probe. The tun list must hold the full-tunnel route
        // and the TUN address the builder received.
        assertTrue(s.verified && "route 0.0.0.0/0" in tun && "addr 10.8.0.2/32" in tun)
        // The connected text includes transfer rates and is updated after connecting, so it is
        // polled rather than read once.
        eventually("notification") { notificationText() == "Подключено: Нидерланды · Амстердам · ↓ 0 Б/с ↑ 0 Б/с" }

        VpnController.disconnect(app)
        // disconnect sets DISCONNECTED at once, before the service gets the intent. Delivering it
        // then stops the core, drops the descriptor and stops the service.
        assertEquals(ConnectionPhase.DISCONNECTED, VpnStateHolder.state.value.status)
        deliver(svc)
        assertTrue(!CoreBridge.running && svc.get().tunnelFd == null && shadowOf(svc.get()).isStoppedBySelf)
        assertEquals(null, notificationText())
    }

    @Test
    fun sessionClaimedWhenConnectedAndReleasedOnDisconnect() {
        val srv = AccountServer().start(8480)
        try {
            val mail = "vpn@mail.test"
            runBlocking { AppServices.getAppApi().run { register(mail, "secret123", ""); verify(mail, srv.lastCode(mail)) } }
            srv.setTariff(mail, 1, 30)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
            VpnController.connect(app, server("Амстердам", reality()), "vless-reality", null)
            val svc = deliver()
            // The claim arrives once the tunnel is connected and the release after the disconnect
            // is delivered; both are read from the server's request log.
            eventually("claim") { "POST /app/v1/session/claim -> 200" in srv.log() }
            VpnController.disconnect(app)
            deliver(svc)
            eventually("release") { "POST /app/v1/session/release -> 200" in srv.log() }
        } finally {
            srv.stop()
        }
    }

    @Test
    fun russianAppsBypassTheTunnelOnlyWithTheSettingOn() {
        listOf("ru.sberbankmobile", "ru.yandex.yandexmaps", "org.example.notes").forEach { pkg ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg } })
        }
        for (on in listOf(true, false)) {
            // The setting is written straight into the prefs store before each round. tun is
            // cleared so that only this round's entries count.
            runBlocking { AppServices.getPrefsStore().edit { it[PrefsStore.OPEN_RU_APPS] = on } }
            tun.clear()
            VpnController.connect(app, server("Амстердам", reality()), "vless-reality", null)
            val svc = deliver()
            await(ConnectionPhase.CONNECTED)
            // With the setting on, exactly the two ru. packages are excluded, in that order; with
            // it off, none are.
            val disallowed = if (on) listOf("disallow ru.sberbankmobile", "disallow ru.yandex.yandexmaps") else emptyList()
            assertEquals(disallowed, tun.filter { it.startsWith("disallow") })
            VpnController.disconnect(app)
            deliver(svc)
        }
    }

    @Test
    fun engineRejectingTheLinkFailsWithItsError() {
        VpnController.connect(app, server("Амстердам", reality("not-a-uuid")), "vless-reality", null)
        deliver()
        await(ConnectionPhase.FAILED)
        // The engine's own rejection message becomes the state's error text.
        assertTrue(VpnStateHolder.state.value.error!!.startsWith("vless outbound: bad user id not-a-uuid"))
    }

    @Test
    fun theDirectProbeLearnsTheExitIpOverTheUplinkNotTheStoppedCore() {
        // A FarSide on an ephemeral local port that serves as the uplink. Its first argument is
        // the exit address the probe should learn.
        val uplink = FarSide("198.51.100.9", "127.0.0.1", 0)
        val previous = ProxySelector.getDefault()
        // Every URI is routed through SOCKS to the uplink, so the exit IP can only come from
        // there. The selector is JVM-wide, so the previous one is restored in finally.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", uplink.port())))
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })
        try {
            assertEquals("198.51.100.9", CoreBridge.probeDirect({ true }, Dns.SYSTEM).exitIp)
        } finally {
            ProxySelector.setDefault(previous)
            uplink.close()
        }
    }

    @Test
    fun secondConnectSupersedesFirst() {
        // activeSession is a static counter, so it is read first to keep the check independent of
        // earlier tests.
        val gen = SolnoRexService.activeSession.get()
        VpnController.connect(app, server("Амстердам", reality()), "vless-reality", null)
        val svc = deliver()
        VpnController.connect(app, server("Роттердам", reality()), "vless-reality", null)
        deliver(svc)
        await(ConnectionPhase.CONNECTED)
        assertEquals("Нидерланды · Роттердам", VpnStateHolder.state.value.serverName)
        // Two connects advance the counter by exactly two, and the state holds the second server's
        // name.
        assertEquals(gen + 2, SolnoRexService.activeSession.get())
    }

    @Test
    fun aReconnectAfterASessionClosesTheSessionsTun() {
        VpnController.connect(app, server("Амстердам", reality()), "vless-reality", null)
        val svc = deliver()
        await(ConnectionPhase.CONNECTED)
        // Keeps the first session's descriptor to compare with after the reconnect.
        val first = svc.get().tunnelFd!!
        VpnController.connect(app, server("Роттердам", reality()), "vless-reality", null)
        deliver(svc)
        // The identity check !== demands a new descriptor, not the same one reused.
        eventually("the second session") { svc.get().tunnelFd.let { it != null && it !== first } && VpnStateHolder.state.value.isConnected }
        assertTrue(runCatching { first.fd }.isFailure) // a closed descriptor has no fd
    }

    @Test
    fun openVpnConnectReachesConnected() {
        // For openvpn, the profile saved here is what gets connected, and the server is given an
        // empty link.
        AppServices.getSecureStore().save("client\ndev tun\nremote 198.51.100.4 1194 udp\n<ca>\nx\n</ca>\n")
        VpnController.connect(app, server("Амстердам", ""), "openvpn", null)
        deliver()
        await(ConnectionPhase.CONNECTED)
        assertEquals("OpenVPN 3", VpnStateHolder.state.value.core)
        // The status line begins with the core's name, then the profile's remote host and port.
        assertTrue(VpnStateHolder.state.value.statusLine!!.startsWith("OpenVPN 3 · 198.51.100.4:1194"))
    }
}
