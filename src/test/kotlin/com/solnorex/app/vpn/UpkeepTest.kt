/*
 * Robolectric tests drive SolnoRexService through its timed upkeep and its reactions to failure.
 * Each test starts a connect through VpnController, builds the service from the intent that call
 * queued, then polls VpnStateHolder's state while advancing the main looper's fake clock so that
 * delayed work comes due. The state holder, the prefs store and CoreBridge's engine are shared by
 * all tests, so clean() resets all three after each one. The view-model tests push states into the
 * holder and read the connect intents the view model starts. The speed test runs the probes while
 * a local HTTP server listens on loopback port 8481.
 */
package com.solnorex.app.vpn

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.support.AppLog
import app.support.AppServices
import app.ui2.AppViewModel
import app.vpn.ConnectionPhase
import app.vpn.VpnController
import app.vpn.VpnStateHolder
import app.vpn.VpnUiState
import app.vpn.probe.speedTestDownload
import app.vpn.probe.speedTestPing
import app.vpn.probe.speedTestUpload
import app.vpn.settings.PrefsStore
import com.solnorex.app.R
import com.solnorex.app.data.model.ServerDto
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The service's upkeep: stats, watchdog, kill-switch retry, heal, network change; the speed test. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SolnoRexServiceTest.TunBuilder::class])
class UpkeepTest {
    /**
     * Runs SolnoRexServiceTest's one-time class setup before any test here, so both classes start
     * from the same setup.
     */
    companion object { @BeforeClass @JvmStatic fun tls() = SolnoRexServiceTest.tls() }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private fun link(id: String = "0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b") = "vless://$id@203.0.113.7:443?security=reality&pbk=k&sni=a.example#n"
    private fun state() = VpnStateHolder.state.value
    /**
     * Polls up to 600 times, 50 ms apart, which is about 30 s of wall time. Between checks it
     * idles the main looper so that posted work runs. The check runs before each idle, so a
     * condition that calls clock() itself moves fake time forward once per poll. On timeout the
     * current state goes into the error.
     */
    private fun eventually(what: String, ok: () -> Boolean) {
        repeat(600) { if (ok()) return; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        throw AssertionError("no $what: ${state()}")
    }
    /** Connected, and the service's post-connect setup (network, stats, watchdog) done, so a test's changes to it stay. */
    private fun connectedWithUpkeep(svc: SolnoRexService) =
        eventually("connected, upkeep started") { state().status == ConnectionPhase.CONNECTED && svc.watchdogJob != null }
    /**
     * Reads the text of the notification posted under NOTIFICATION_ID, or null when none is
     * posted.
     */
    private fun notice() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(SolnoRexService.NOTIFICATION_ID)?.extras?.getString(Notification.EXTRA_TEXT)
    /**
     * Moves the main looper's fake clock forward by s seconds and runs the tasks that fall due.
     * Thread.sleep in eventually never moves this clock.
     */
    private fun clock(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * Applies a DataStore edit and blocks until it is written.
     */
    private fun prefs(block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) = runBlocking { AppServices.getPrefsStore().edit(block) }

    /**
     * nextStartedService consumes the intent that VpnController queued, so the service is built
     * from exactly that connect request, then created and given startId 1.
     */
    private fun connect(vless: String = link()): SolnoRexService {
        VpnController.connect(app, ServerDto(id = 7, country = "NL", city = "A", ipAddress = "203.0.113.7", port = 443, vless = vless), "vless-reality", null)
        return Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
    }

    /**
     * Waiting for the ports to come free lets the next test's engine bind them again.
     */
    @After fun clean() {
        prefs { it.clear() }
        VpnStateHolder.state.value = VpnUiState(); CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
    }

    @Test fun statsLoopFeedsStateAndNotification() {
        connect()
        // Both counters come from the stats loop: nonzero download and at least one second of
        // duration show that it has ticked.
        eventually("stats") { state().totalDown > 0 && state().durationSeconds >= 1 }
        val text = notice()
        assertTrue(text, text!!.startsWith("Подключено: NL · A · ↓"))
    }

    @Test fun watchdogReconnectsWhenTheCoreIsDown() {
        val svc = connect()
        connectedWithUpkeep(svc)
        // Cancels the service's own watchdog and stats jobs, so that only the loop launched below
        // acts on the stopped engine.
        svc.watchdogJob?.cancel(); svc.statsJob?.cancel()
        CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
        CoroutineScope(Dispatchers.Main).launch { WatchdogLoop(svc, SolnoRexService.activeSession.get()).run(this) }
        // No reconnect after 4 s but one after 5 s, so the loop's first check falls between 4 and
        // 5 s of fake time after launch.
        clock(4); assertEquals(0, state().reconnects)
        clock(1); assertEquals(1, state().reconnects)
        eventually("reconnected") { state().status == ConnectionPhase.CONNECTED && CoreBridge.running }
    }

    @Test fun watchdogGivesUpOnADeadChannelAfterThreeSoftReconnects() {
        val svc = connect()
        connectedWithUpkeep(svc)
        svc.watchdogJob?.cancel(); svc.statsJob?.cancel()
        // the engine runs but its far side stops answering, silent for over 120 s, after three soft reconnects
        (libXray.LibXray::class.java.getDeclaredField("socks").apply { isAccessible = true }.get(null) as standin.tunnel.FarSide).close()
        // Marks the last event as 130 s old and the retry count as 3, so the loop treats the
        // channel as silent with its soft reconnects used up.
        svc.lastEventTime = System.currentTimeMillis() - 130_000; svc.retryCount = 3
        CoroutineScope(Dispatchers.Main).launch { WatchdogLoop(svc, SolnoRexService.activeSession.get()).run(this) }
        // First failed probe at 5 s, second after 20 s more; the status stays CONNECTED after two
        // failures.
        clock(5); eventually("a failed probe") { state().probeFailCount == 1 }
        clock(20); eventually("two failed probes") { state().probeFailCount == 2 }
        assertEquals(ConnectionPhase.CONNECTED, state().status)
        // Each poll advances 20 s until the loop reports FAILED with the watchdog error prefix.
        eventually("given up") { clock(20); state().status == ConnectionPhase.FAILED }
        assertTrue(state().error, state().error!!.startsWith("watchdog: туннель не отвечает"))
        // Zero reconnects shows the loop gave up instead of restarting the tunnel.
        assertEquals(0, state().reconnects)
    }

    @Test fun aFailedConnectKeepsABlockingTunOnlyWithTheKillSwitchAndRetriesEvery20s() {
        val off = connect(link("bad"))
        eventually("failed") { state().status == ConnectionPhase.FAILED }
        // Without the kill switch a failed connect leaves neither tun descriptor open and the
        // state not blocked.
        assertTrue(off.tunnelFd == null && off.baseTunFd == null && !state().killSwitchBlocked)
        prefs { it[PrefsStore.KILL_SWITCH] = true }
        val svc = connect(link("bad"))
        // the blocked notice follows the retry's start, so the 20 s below count from it
        eventually("blocked") { state().killSwitchBlocked && notice() == app.getString(R.string.notif_blocked) }
        val block = svc.baseTunFd!! // established, with no engine behind it
        assertTrue(block.fileDescriptor.valid() && !CoreBridge.running)
        val gen = SolnoRexService.activeSession.get()
        // The retry has not run at 19 s. At 20 s activeSession has moved by exactly 2.
        clock(19); assertEquals(gen, SolnoRexService.activeSession.get())
        clock(1); assertEquals(gen + 2, SolnoRexService.activeSession.get())
        eventually("second try failed") { state().status == ConnectionPhase.FAILED }
        // The retry reads its link from startIntent, so swapping the extra makes the next attempt
        // succeed.
        svc.startIntent!!.putExtra("extra_vless", link()) // the next retry connects
        // One fake second per poll, until the next 20 s retry comes due and connects.
        eventually("retry connected") { clock(1); state().status == ConnectionPhase.CONNECTED }
        // On connect the blocking descriptor is closed and dropped, and the blocked flag is
        // cleared.
        assertTrue(!block.fileDescriptor.valid() && svc.baseTunFd == null && !state().killSwitchBlocked)
        eventually("the connected notice") { notice()!!.startsWith("Подключено: NL · A") }
        svc.disconnect(false)
        assertTrue(svc.tunnelFd == null && svc.baseTunFd == null)
    }

    @Test fun aSystemKillSchedulesTheHealAlarmAndAUserDisconnectDoesNot() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val user = connect()
        eventually("connected") { state().status == ConnectionPhase.CONNECTED }
        user.disconnect(false); user.onDestroy()
        // A user disconnect before onDestroy schedules no alarm.
        assertEquals(null, alarms.nextScheduledAlarm)
        // onDestroy without a disconnect acts like a system kill. It schedules the ACTION_HEAL
        // alarm and sets the heal streak to 1.
        connect().also { eventually("connected") { state().status == ConnectionPhase.CONNECTED } }.onDestroy()
        assertEquals(SolnoRexService.ACTION_HEAL, shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent.action)
        assertEquals(1, app.getSharedPreferences("solnorex_heal", 0).getInt("streak", 0))
    }

    @Test fun healAlarmAfterASystemKillReconnectsAndMovesToWsAfterAStreak() {
        val ws = "vless://0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b@203.0.113.7:443?type=ws&security=tls&sni=a.example&path=%2Fws#w"
        // The RESUME_* keys give the heal a host, a reality link and a ws link to resume with.
        prefs { it[PrefsStore.RESUME_HOST] = "203.0.113.7"; it[PrefsStore.RESUME_VLESS] = link(); it[PrefsStore.RESUME_VLESS_WS] = ws } // the pick's node
        connect().also { connectedWithUpkeep(it) }.onDestroy()
        val heal = shadowOf(shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation).savedIntent
        app.getSharedPreferences("solnorex_heal", 0).edit().putInt("streak", 2).commit() // as after an earlier failed heal
        // Starts the service with the alarm's saved intent, as the alarm would.
        val svc = Robolectric.buildService(SolnoRexService::class.java, heal).create().startCommand(0, 1).get()
        eventually("healed") { state().status == ConnectionPhase.CONNECTED }
        // With the streak preset to 2, the heal connects to the stored host over vless-ws.
        // configPath holds the host here.
        assertEquals(listOf("203.0.113.7", "vless-ws"), listOf(svc.configPath, svc.protocol))
    }

    /** A network [id] with internet over [transport], as the system announces a new uplink. */
    private fun network(id: Int, transport: Int = NetworkCapabilities.TRANSPORT_WIFI): Network {
        // The network is added as connected, with the given transport and the INTERNET capability,
        // as the service expects from a usable uplink.
        val cm = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)!!)
        return ShadowNetwork.newInstance(id).also { net ->
            cm.addNetwork(net, ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.CONNECTED))
            cm.setNetworkCapabilities(net, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(transport); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        }
    }

    @Test fun twoNetworkChangesInARowEachRebindAndCheckSoftly() {
        val svc = connect()
        connectedWithUpkeep(svc)
        for (net in listOf(network(101), network(102))) {
            // Clearing activeHost makes the soft check observable, since the check stores the exit
            // host again when traffic flows.
            svc.activeHost = null
            svc.onUplinkAvailable(net)
            // onUplinkAvailable records the new network's handle in startIntent, and
            // findNetworkByHandle maps that handle back to the same network.
            assertEquals(net, svc.findNetworkByHandle(svc.startIntent!!.getIntExtra(SolnoRexService.EXTRA_UPLINK_NET, 0)))
            eventually("soft check on $net") { svc.activeHost == "203.0.113.7" } // the tunnel still carries traffic
        }
        // Two changes in a row both end in soft checks, with no reconnect.
        assertEquals(0, state().reconnects)
    }

    @Test fun networkChangeWithDeadTunnelReconnects() {
        val svc = connect()
        connectedWithUpkeep(svc)
        // With the engine stopped, the uplink change is expected to reconnect rather than check
        // softly.
        CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
        svc.onUplinkAvailable(network(101))
        eventually("reconnect") { state().reconnects == 1 }
        eventually("reconnected") { state().status == ConnectionPhase.CONNECTED && CoreBridge.running }
    }

    @Test fun networkChangeToCellularKeepsALiveTunnelThenReconnectsWhenItStalls() {
        val svc = connect()
        connectedWithUpkeep(svc)
        svc.activeHost = null
        svc.onUplinkAvailable(network(101, NetworkCapabilities.TRANSPORT_CELLULAR))
        eventually("exit IP stored") { svc.activeHost == "203.0.113.7" } // the tunnel still carries traffic: no reconnect
        assertEquals(0, state().reconnects)
        // Cancels the watchdog and stats loop, so any later reconnect comes from the
        // network-change checks alone.
        svc.watchdogJob?.cancel(); svc.statsJob?.cancel()
        clock(20); eventually("the 20 s check") { AppLog.entries.any { "проверка через 20 с — трафик идёт" in it } }
        assertEquals(0, state().reconnects)
        CoreBridge.stopCore(); CoreBridge.waitForPortsFree()
        // 20 s plus 24 s is 44 s after the uplink change with no reconnect. One more second, 45 s,
        // brings the reconnect.
        clock(24); assertEquals(0, state().reconnects)
        clock(1); eventually("reconnect after 45 s") { state().reconnects == 1 }
    }

    @Test fun wsFrontTheEngineRefusesMovesToTheAlternateFront() {
        fun ws(id: String, host: String) = "vless://$id@$host:443?type=ws&security=tls&sni=a.example&path=%2Fws#w"
        // The primary ws front uses the failing id on .7, and the alternate uses a good id on .8.
        val bad = ws("bad", "203.0.113.7"); val alt = ws("0b7e3f4a-1c2d-4e5f-8a9b-0c1d2e3f4a5b", "203.0.113.8")
        VpnController.connect(app, ServerDto(id = 7, country = "NL", city = "A", ipAddress = "203.0.113.7", port = 443,
            vless = link(), vlessWs = bad, vlessWsAlt = alt), "vless-ws", null)
        val svc = Robolectric.buildService(SolnoRexService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        eventually("connected") { state().status == ConnectionPhase.CONNECTED }
        assertEquals("203.0.113.8", state().exitIp) // the engine's far side answers as the alternate front
        // After moving, the service swaps its primary and alternate ws links and rewrites
        // startIntent's link to the alternate.
        assertEquals(listOf(alt, bad, alt), listOf(svc.vlessWsUrl, svc.vlessWsAltUrl, svc.startIntent!!.getStringExtra("extra_vless")))
    }

    @Test fun viewModelMovesAWrongExitToTheOtherNodeAndABlockedTransportToWs() {
        val a = ServerDto(id = 1, country = "DE", ipAddress = "203.0.113.1", port = 443, ping = 300, vless = link())
        // a is slow (300 ms) and reality only. b is fast (50 ms) and also has a ws link.
        val b = a.copy(id = 2, country = "NL", ipAddress = "203.0.113.2", ping = 50, vlessWs = "vless://w@203.0.113.2:443?type=ws#w")
        val vm = AppViewModel(app).apply { _servers.value = listOf(a, b) }
        // Waits for a started intent, then consumes it, so the next call sees only a new connect
        // request.
        fun asked() = eventually("a connect") { shadowOf(app).peekNextStartedService() != null }.let {
            shadowOf(app).nextStartedService.run { listOf(getStringExtra("extra_host"), getStringExtra("extra_protocol"), getStringExtra("extra_vless")) } }
        try {
            runBlocking { AppServices.getPrefsStore().setPreferredServer(1) }
            eventually("preferred") { vm.preferredServer.value == a }
            VpnStateHolder.state.value = VpnUiState(status = ConnectionPhase.CONNECTED, exitMismatch = true)
            // A wrong exit on the preferred node a moves the connect to b, keeping reality and the
            // same link.
            assertEquals(listOf("203.0.113.2", "vless-reality", link()), asked())
            // Zero puts the last switch well in the past, so the 15 s gap between switches does
            // not hold back the next one.
            vm.lastSwitchAt = 0 // past the 15 s between switches
            VpnStateHolder.state.value = VpnUiState(status = ConnectionPhase.FAILED, protocol = "vless-reality",
                error = "трафик не идёт — похоже на блокировку именно этого транспорта оператором")
            // A failure whose error names a transport block moves the connect to b's ws link.
            assertEquals(listOf("203.0.113.2", "vless-ws", b.vlessWs), asked())
        } finally { // its pending store edits resume on the main looper: let them end before clean() edits
            vm.viewModelScope.cancel(); eventually("the view model's end") { vm.viewModelScope.coroutineContext[Job]!!.isCompleted }
        }
    }

    @Test fun aWrongExitOnTheFastestNodeMovesToAnotherNode() {
        val a = ServerDto(id = 1, country = "DE", ipAddress = "203.0.113.1", port = 443, ping = 300, vless = link())
        val b = a.copy(id = 2, country = "NL", ipAddress = "203.0.113.2", ping = 50)
        val vm = AppViewModel(app).apply { _servers.value = listOf(a, b) }
        try {
            runBlocking { AppServices.getPrefsStore().setPreferredServer(2) }
            eventually("preferred") { vm.preferredServer.value == b }
            VpnStateHolder.state.value = VpnUiState(status = ConnectionPhase.CONNECTED, exitMismatch = true)
            eventually("a connect") { shadowOf(app).peekNextStartedService() != null }
            // With the faster node b preferred, a wrong exit moves the connect to the slower a.
            assertEquals("203.0.113.1", shadowOf(app).nextStartedService.getStringExtra("extra_host"))
        } finally {
            vm.viewModelScope.cancel(); eventually("the view model's end") { vm.viewModelScope.coroutineContext[Job]!!.isCompleted }
        }
    }

    @Test fun speedTestMeasuresTheConfiguredLoopbackServer() {
        // 1 shl 20 is 1,048,576 bytes, served as the body of the 10mb.bin path.
        val body = ByteArray(1 shl 20)
        val srv = HttpServer.create(InetSocketAddress("127.0.0.1", 8481), 0).apply {
            createContext("/speedtest/") { x ->
                val out = if (x.requestURI.path.endsWith("10mb.bin")) body else ByteArray(1)
                // Reads the request body to its end before replying, so an upload is fully
                // consumed before the response is sent.
                x.requestBody.readBytes(); x.sendResponseHeaders(200, out.size.toLong()); x.responseBody.use { it.write(out) }
            }
            start()
        }
        try {
            runBlocking {
                val ping = speedTestPing {}
                // Six pings received with no loss. The download probe and a 65536-byte upload must
                // both return positive results.
                assertEquals(6, ping.received); assertEquals(0, ping.lossPct)
                assertTrue(speedTestDownload {} > 0 && speedTestUpload(65536) {} > 0)
            }
        } finally { srv.stop(0) }
    }
}
