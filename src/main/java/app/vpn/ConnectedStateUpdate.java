/*
 * State reducer applied when a tunnel profile has been brought up. It returns a copy of VpnUiState
 * with status CONNECTED. It also sets the profile's core, the service's exit IP, the exitConfirmed
 * and bypassNode flags, and the tag. The status line always starts with core and endpoint, and a
 * suffix is chosen from three flags.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedStateUpdate implements Function1 {

    public final boolean bypassNode;
    public final boolean exitConfirmed;

    public final SolnoRexService.BroughtUp profile;
    public final SolnoRexService service;
    public final boolean splitTunnel;
    public final int splitAppCount;
    public final String tag;

    public ConnectedStateUpdate(boolean bypassNode, SolnoRexService.BroughtUp profile, boolean splitTunnel, boolean exitConfirmed, int splitAppCount, SolnoRexService service, String tag) {
        this.bypassNode = bypassNode;
        this.profile = profile;
        this.splitTunnel = splitTunnel;
        this.exitConfirmed = exitConfirmed;
        this.splitAppCount = splitAppCount;
        this.service = service;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        VpnUiState vpnUiState = (VpnUiState) obj;
        Intrinsics.checkNotNullParameter(vpnUiState, "it");
        ConnectionStatus connectionStatus = ConnectionStatus.CONNECTED;
        // bypassNode is checked first and wins over every other flag, so the split-tunnel and
        // exit-confirmation notes never appear together with it.
        if (this.bypassNode) {
            str = this.profile.core + " · " + this.profile.endpoint + " · выход не через выбранный узел";
        } else if (this.splitTunnel && this.exitConfirmed) {
            str = this.profile.core + " · " + this.profile.endpoint + " · раздельный туннель: " + this.splitAppCount + " прил.";
        } else if (this.splitTunnel) {
            str = this.profile.core + " · " + this.profile.endpoint + " · раздельный туннель: " + this.splitAppCount + " прил. · выход не подтверждён";
        } else if (this.exitConfirmed) {
            str = this.profile.core + " · " + this.profile.endpoint;
        } else {
            str = this.profile.core + " · " + this.profile.endpoint + " · выход не подтверждён";
        }
        // The same exitConfirmed and bypassNode values that chose the text are also stored in the
        // state, so the text and the flags stay consistent.
        return VpnUiState.copy$default(vpnUiState, connectionStatus, null, null, null, null, 0L, 0L, 0L, 0L, 0L,
                str, null, this.profile.core, this.service.exitIp, this.exitConfirmed, this.bypassNode, this.tag, 0, null,
                false, null, null, 0, 0L, 0, 0, 66454526);
    }
}
