/*
 * State transform that moves a VpnUiState to the connected phase and builds the status line from
 * the core name, the endpoint and what is known about the exit address. The flags are checked in a
 * fixed priority: a mismatched exit wins over split tunnelling, which wins over a plain confirmed
 * exit. The copy also carries the service's active host and the exit flags and address.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class ConnectedState implements Function1 {

    public final boolean exitMismatch;
    public final SolnoRexService.BroughtUp coreEndpoint;
    public final boolean splitTunnel;
    public final boolean exitConfirmed;
    public final int splitAppCount;
    public final java.lang.String exitAddress;
    public final SolnoRexService service;

    public ConnectedState(boolean exitMismatch, SolnoRexService.BroughtUp coreEndpoint, boolean splitTunnel, boolean exitConfirmed, int splitAppCount, java.lang.String exitAddress, SolnoRexService service) {
        this.exitMismatch = exitMismatch;
        this.coreEndpoint = coreEndpoint;
        this.splitTunnel = splitTunnel;
        this.exitConfirmed = exitConfirmed;
        this.splitAppCount = splitAppCount;
        this.exitAddress = exitAddress;
        this.service = service;
    }

    @Override
    public final java.lang.Object invoke(final java.lang.Object it) {
        java.lang.String displayVia;
        final VpnUiState vpnUiState = (VpnUiState) it;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        // A mismatch is reported even when split tunnelling is on; the suffix says traffic does
        // not leave through the chosen node.
        if (this.exitMismatch) {
            displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint + " · выход не через выбранный узел";
        } else if (this.splitTunnel && this.exitConfirmed) {
            displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint + " · раздельный туннель: " + this.splitAppCount + " прил.";
        } else if (this.splitTunnel) {
            // Split tunnel without a confirmed exit, e.g. 3 apps gives "core · endpoint ·
            // раздельный туннель: 3 прил. · выход не подтверждён".
            displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint + " · раздельный туннель: " + this.splitAppCount + " прил. · выход не подтверждён";
        } else if (this.exitConfirmed) {
            displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint;
        } else {
            // With nothing confirmed, a known exit address means it was reported but not
            // confirmed, while a null one means the node gave no address and the exit was not
            // checked at all.
            java.lang.String str = this.exitAddress;
            if (str != null) {
                displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint + " · выход не подтверждён";
            } else {
                displayVia = this.coreEndpoint.core + " · " + this.coreEndpoint.endpoint + " · выход не проверен (узел не сообщил адрес)";
            }
        }
        return VpnUiState.copy$default(vpnUiState, ConnectionPhase.CONNECTED, null, null, null, null, 0L, 0L, 0L, 0L, 0L, displayVia, null, this.coreEndpoint.core, this.service.activeHost, this.exitConfirmed, this.exitMismatch, this.exitAddress, 0, null, false, null, null, 0, 0L, 0, 0, false, null, 0L, 536216574);
    }
}
