package state

import app.vpn.VpnUiState
import com.solnorex.app.vpn.CoreBridge

/** One stats tick of the service's statsLoop: the engine's counters and the measured rates. */
data class TrafficUpdate(val stats: CoreBridge.Counters, val at: Long, val sessionStart: Long, val txRate: Long, val rxRate: Long) {
    fun applyTo(s: VpnUiState): VpnUiState = s.copy(
        downBytesPerSec = rxRate, upBytesPerSec = txRate, totalDown = stats.rx, totalUp = stats.tx,
        durationSeconds = (at - sessionStart) / 1000,
    )
}
