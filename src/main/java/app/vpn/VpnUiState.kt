/*
 * Immutable snapshot of the VPN state that VpnStateHolder swaps whole through compareAndSet, so
 * each change builds a new value rather than mutating fields. Java reducers rebuild it through
 * copy$default. That call covers only fields 1 to 29 (status through attemptStartedAt), each
 * either replaced or kept by a mask bit. Every later field (gen through notice) is always carried
 * over from the old state.
 */
package app.vpn

/**
 * What the UI, the notification and the tile show of the VPN. The field order is the one the
 * decompiled reducers (ConnectingState, ConnectedState, FailedState ...) pass to copy$default.
 */
data class VpnUiState(
    val status: ConnectionPhase = ConnectionPhase.DISCONNECTED,
    val serverName: String? = null,
    val serverHost: String? = null,
    val serverLabel: String? = null,
    val protocol: String? = null,
    val downBytesPerSec: Long = 0L,
    val upBytesPerSec: Long = 0L,
    val totalDown: Long = 0L,
    val totalUp: Long = 0L,
    val verifiedAt: Long = 0L,
    val statusLine: String? = null,
    val error: String? = null,
    val core: String? = null,
    val exitIp: String? = null,
    val verified: Boolean = false,
    val exitMismatch: Boolean = false,
    val exitExpected: String? = null,
    val probeFailCount: Int = 0,
    val targetTitle: String? = null,
    val permanent: Boolean = false,
    val failoverTo: String? = null,
    val nodeName: String? = null,
    val attempts: Int = 0,
    val connectedAt: Long = 0L,
    val pingMs: Int = 0,
    val reconnects: Int = 0,
    val killSwitchBlocked: Boolean = false,
    val serverTitle: String? = null,
    val attemptStartedAt: Long = 0L,
    val gen: Long = 0L, val lastPingAt: Long = 0L, // the view model's config generation and last ping time
    // upkeep: the watchdog's verdict, the stats loop's session time, the tunnel check's verdict
    val tunnelAlive: Boolean = false, val lastCheckAt: Long = 0L, val durationSeconds: Long = 0L,
    val tunnelVerified: Boolean = false, val lastProbeOkAt: Long = 0L, val trafficVerified: Boolean = false,
    // the home screen's traffic chart and counter state
    val downHistory: List<Long> = emptyList(), val upHistory: List<Long> = emptyList(), val countersReady: Boolean = false, val countersError: String? = null, val notice: String? = null,
) {
    // True only in CONNECTED; CONNECTING, DISCONNECTING and FAILED all read as not connected.
    val isConnected: Boolean get() = status == ConnectionPhase.CONNECTED

    // Holds the static entry point Java code calls instead of the data class's copy.
    companion object {
        /** The Java reducers' copy: bit i of [mask] set keeps field i+1 of [s]. */
        @JvmStatic
        fun `copy$default`(
            s: VpnUiState, a1: ConnectionPhase?, a2: String?, a3: String?, a4: String?, a5: String?,
            a6: Long, a7: Long, a8: Long, a9: Long, a10: Long, a11: String?, a12: String?, a13: String?,
            a14: String?, a15: Boolean, a16: Boolean, a17: String?, a18: Int, a19: String?, a20: Boolean,
            a21: String?, a22: String?, a23: Int, a24: Long, a25: Int, a26: Int, a27: Boolean,
            a28: String?, a29: Long, mask: Int,
        ): VpnUiState {
            // Bit i-1 maps to field i. For example, mask 5 (binary 101) keeps status and
            // serverHost, and the other 27 of fields 1 to 29 take the arguments. When bit 0 is
            // clear, a1 must be non-null, because status cannot be null and a1!! throws.
            fun keep(i: Int) = mask and (1 shl (i - 1)) != 0
            // Fields past the 29th have no argument here, so a reducer using this path can never
            // change them. They are copied from s unchanged.
            return VpnUiState(
                if (keep(1)) s.status else a1!!, if (keep(2)) s.serverName else a2,
                if (keep(3)) s.serverHost else a3, if (keep(4)) s.serverLabel else a4,
                if (keep(5)) s.protocol else a5, if (keep(6)) s.downBytesPerSec else a6,
                if (keep(7)) s.upBytesPerSec else a7, if (keep(8)) s.totalDown else a8,
                if (keep(9)) s.totalUp else a9, if (keep(10)) s.verifiedAt else a10,
                if (keep(11)) s.statusLine else a11, if (keep(12)) s.error else a12,
                if (keep(13)) s.core else a13, if (keep(14)) s.exitIp else a14,
                if (keep(15)) s.verified else a15, if (keep(16)) s.exitMismatch else a16,
                if (keep(17)) s.exitExpected else a17, if (keep(18)) s.probeFailCount else a18,
                if (keep(19)) s.targetTitle else a19, if (keep(20)) s.permanent else a20,
                if (keep(21)) s.failoverTo else a21, if (keep(22)) s.nodeName else a22,
                if (keep(23)) s.attempts else a23, if (keep(24)) s.connectedAt else a24,
                if (keep(25)) s.pingMs else a25, if (keep(26)) s.reconnects else a26,
                if (keep(27)) s.killSwitchBlocked else a27, if (keep(28)) s.serverTitle else a28,
                if (keep(29)) s.attemptStartedAt else a29,
                s.gen, s.lastPingAt, s.tunnelAlive, s.lastCheckAt, s.durationSeconds, s.tunnelVerified,
                s.lastProbeOkAt, s.trafficVerified, s.downHistory, s.upHistory, s.countersReady, s.countersError, s.notice,
            )
        }
    }
}
