package state

import app.vpn.VpnUiState

/** A stats tick whose counters could not be read: only the session time moves on. */
data class StatsError(val at: Long, val sessionStart: Long, val fails: Int, val reason: String) {
    fun applyTo(s: VpnUiState): VpnUiState = s.copy(durationSeconds = (at - sessionStart) / 1000)
}
