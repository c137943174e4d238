/*
 * State transform used when a connection attempt starts. It returns a copy of the VpnUiState in
 * the connecting phase with the server name, host and label, the service's protocol and the
 * attempt start time.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class ConnectingState implements Function1 {

    public final SolnoRexService service;
    public final java.lang.String serverName;
    public final java.lang.String serverHost;
    public final java.lang.String serverLabel;
    public final long attemptStartedAt;

    public ConnectingState(SolnoRexService service, java.lang.String serverName, java.lang.String serverHost, java.lang.String serverLabel, long attemptStartedAt) {
        this.service = service;
        this.serverName = serverName;
        this.serverHost = serverHost;
        this.serverLabel = serverLabel;
        this.attemptStartedAt = attemptStartedAt;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object it) {
        final VpnUiState vpnUiState = (VpnUiState) it;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        // The protocol is read from the service when the transform runs, not when it is built, so
        // a change in between is picked up.
        return VpnUiState.copy$default(vpnUiState, ConnectionPhase.CONNECTING, this.serverName, this.serverHost, this.serverLabel, this.service.protocol, 0L, 0L, 0L, 0L, 0L, null, null, null, null, false, false, null, 0, null, false, null, null, 0, 0L, 0, 0, false, null, this.attemptStartedAt, 263197664);
    }
}
