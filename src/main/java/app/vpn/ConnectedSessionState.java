/*
 * State transform that moves a VpnUiState into the connected phase for a session named by a node
 * and a proxy link. invoke returns a copy with a "node · host:port" status line, the node name, an
 * attempt count and the current wall-clock time as the connect time.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;
import com.solnorex.app.vpn.XrayController;

import java.util.concurrent.atomic.AtomicLong;

import r2.Function1;

public final class ConnectedSessionState implements Function1 {

    public final java.lang.String nodeName;
    public final XrayController.ProxyLink proxyLink;
    public final SolnoRexService service;

    public ConnectedSessionState(java.lang.String nodeName, XrayController.ProxyLink proxyLink, SolnoRexService service) {
        this.nodeName = nodeName;
        this.proxyLink = proxyLink;
        this.service = service;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object it) {
        int attempts;
        final VpnUiState vpnUiState = (VpnUiState) it;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        ConnectionPhase connectionPhase = ConnectionPhase.CONNECTED;
        // For node "A" with host "h" and port 443 the line reads "A · h:443".
        java.lang.String str = this.nodeName + " · " + this.proxyLink.host + ":" + this.proxyLink.port;
        final SolnoRexService solnoRexService = this.service;
        int retries = solnoRexService.retryCount2;
        Integer retryOverride = Integer.valueOf(retries);
        // A retry count of zero or less counts as absent, so the state keeps its own attempts;
        // e.g. retryCount2 = 3 gives 3, while 0 keeps vpnUiState.attempts.
        if (retries <= 0) {
            retryOverride = null;
        }
        if (retryOverride != null) {
            attempts = retryOverride.intValue();
        } else {
            attempts = vpnUiState.attempts;
        }
        long connectedAt = System.currentTimeMillis();
        return VpnUiState.copy$default(vpnUiState, connectionPhase, null, null, null, null, 0L, 0L, 0L, 0L, 0L, str, null, this.nodeName, null, true, false, null, 0, null, false, null, null, attempts, connectedAt, 0, 0, false, null, 0L, 506962942);
    }
}
