/*
 * State reducer applied on a connection failure. It returns a copy of VpnUiState with status
 * FAILED and an error message, and passes flag into its positional slot. The message is
 * errorPrefix followed directly by errorDetail, with no separator added.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailedStateUpdate implements Function1 {

    public final String errorDetail;

    public final String errorPrefix;
    public final boolean flag;

    public FailedStateUpdate(String errorPrefix, String errorDetail, boolean flag) {
        this.errorPrefix = errorPrefix;
        this.errorDetail = errorDetail;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        VpnUiState vpnUiState = (VpnUiState) obj;
        Intrinsics.checkNotNullParameter(vpnUiState, "it");
        // The string concatenation turns a null detail into the text "null" rather than failing.
        return VpnUiState.copy$default(vpnUiState, ConnectionStatus.FAILED, null, null, null, null, 0L, 0L, 0L, 0L, 0L,
                null, this.errorPrefix + this.errorDetail, null, null, false, false, null, 0, null, this.flag, null, null,
                0, 0L, 0, 0, 66566142);
    }
}
