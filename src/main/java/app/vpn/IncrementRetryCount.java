/*
 * State transform that returns a copy of a VpnUiState with its reconnects count raised by one,
 * e.g. 2 becomes 3; attempts is not the field changed.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class IncrementRetryCount implements Function1 {

    @Override
    public final java.lang.Object invoke(final java.lang.Object it) {
        final VpnUiState vpnUiState = (VpnUiState) it;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        return VpnUiState.copy$default(vpnUiState, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, null, null, null, null, false, false, null, 0, null, false, null, null, 0, 0L, 0, vpnUiState.reconnects + 1, false, null, 0L, 503316479);
    }
}
