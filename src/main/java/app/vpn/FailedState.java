/*
 * State transform that puts a VpnUiState into the failed phase, with an error text and a flag
 * saying whether the failure is permanent.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class FailedState implements Function1 {

    public final java.lang.String message;
    public final java.lang.String detail;
    public final boolean permanent;

    public FailedState(java.lang.String message, java.lang.String detail, boolean permanent) {
        this.message = message;
        this.detail = detail;
        this.permanent = permanent;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object it) {
        final VpnUiState vpnUiState = (VpnUiState) it;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        // message and detail are joined with no separator, so any spacing must come from the
        // strings themselves; e.g. "Error" and ": timeout" give "Error: timeout".
        return VpnUiState.copy$default(vpnUiState, ConnectionPhase.FAILED, null, null, null, null, 0L, 0L, 0L, 0L, 0L, null, this.message + this.detail, null, null, false, false, null, 0, null, this.permanent, null, null, 0, 0L, 0, 0, false, null, 0L, 536328190);
    }
}
