/*
 * After a network change, waits 1.2 s and then probes traffic through the tunnel. If the probe
 * fails while the state is CONNECTED, it clears verified and asks the service for a full
 * reconnect. Otherwise it stores any exit IP as the active host.
 */
package app.vpn

import app.support.AppLog
import app.vpn.probe.quickThroughTunnel
import com.solnorex.app.vpn.SolnoRexService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Мягкий reconnect по смене сети.
 */
class SoftReconnectJob(private val service: SolnoRexService, private val generation: Long) {
    suspend operator fun invoke() {
        delay(1200)
        if (SolnoRexService.activeSession.get() != generation) return
        val probe = withContext(Dispatchers.IO) { quickThroughTunnel(5000, strict = true) }
        // Checked again after the probe, since a newer session may have begun while it ran. A
        // stale result is dropped.
        if (SolnoRexService.activeSession.get() != generation) return
        if (!probe.ok && VpnStateHolder.state.value.status == ConnectionPhase.CONNECTED) {
            AppLog.warn("vpn", "после смены сети трафик через TUN не идёт (${probe.detail}) — полное переподключение")
            VpnStateHolder.mutableState.value = VpnStateHolder.mutableState.value.copy(verified = false)
            service.reconnect()
        } else {
            probe.exitIp?.let { service.activeHost = it }
        }
    }
}
