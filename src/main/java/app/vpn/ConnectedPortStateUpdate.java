/*
 * State reducer applied to the current VpnUiState once a connection to a specific node is up. It
 * returns a copy with status CONNECTED, a status line of node label, address and port, the node
 * label, and a latency value and current timestamp. copy$default uses its final mask argument to
 * decide which positional values replace fields, so any argument change must keep the mask in
 * step.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;
import com.solnorex.app.vpn.XrayCore;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class ConnectedPortStateUpdate implements Function1 {

    public final XrayCore.VlessLink endpoint;
    public final String nodeLabel;
    public final Ref.ObjectRef source;
    public final SolnoRexService service;

    public ConnectedPortStateUpdate(String nodeLabel, XrayCore.VlessLink endpoint, SolnoRexService service, Ref.ObjectRef source) {
        this.nodeLabel = nodeLabel;
        this.endpoint = endpoint;
        this.service = service;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        VpnUiState vpnUiState = (VpnUiState) obj;
        Intrinsics.checkNotNullParameter(vpnUiState, "it");
        ConnectionStatus connectionStatus = ConnectionStatus.CONNECTED;
        String str = this.nodeLabel + " · " + this.endpoint.address + ":" + this.endpoint.port;
        int i = this.service.directProbeMs;
        Integer valueOf = Integer.valueOf(i);
        // A non-positive directProbeMs counts as "no direct measurement", and the value is
        // dropped.
        if (i <= 0) {
            valueOf = null;
        }
        // Without a direct measurement, the probe result held in source is used, clamped to
        // 1..9999. For example, 0 gives 1 and 15000 gives 9999. source.element is cast to
        // ProbeResult only in that branch, so it must hold one whenever directProbeMs is 0 or
        // less.
        return VpnUiState.copy$default(vpnUiState, connectionStatus, null, null, null, null, 0L, 0L, 0L, 0L, 0L,
                str, null, this.nodeLabel, null, true, false, null, 0, null, false, null, null,
                valueOf != null ? valueOf.intValue() : RangesKt.coerceIn((int) ((XrayCore.ProbeResult) this.source.element).latencyMs, 1, 9999),
                System.currentTimeMillis(), 0, 0, 37200894);
    }
}
