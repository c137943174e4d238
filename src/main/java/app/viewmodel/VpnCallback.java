/*
 * Function with two behaviours chosen by kind. Kind 0 maps a received byte count to progress in
 * the speed UI. Any other kind asks the owning VPN service to protect a socket and returns its
 * result.
 */
package app.viewmodel;

import com.solnorex.app.vpn.SolnoRexService;

import C2.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import u2.e_2;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

public final class VpnCallback implements Function1 {
    public final int kind;
    public final Object owner;

    public VpnCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Object owner = this.owner;
        switch (this.kind) {
            case 0: {
                long received = (Long) p1;
                // The count is divided by 8388608 (8 × 1024 × 1024) and passed to e_2.B with
                // bounds 0 and 1. Progress is then 0.3 + 0.4 × ratio, so 4194304 bytes gives 0.5.
                double ratio = e_2.B(received / 8388608.0, 0.0, 1.0);
                W_2 state = ((AppViewModel) owner).mutableSpeedUi;
                float progress = (float) (ratio * 0.4) + 0.3F;
                state.j(null, AppViewModel.SpeedUi.copyWith((AppViewModel.SpeedUi) state.getValue(),
                        null, progress, null, 0L, 0L, null, 0L, false, null, null, 0L, null, 8187));
                return Unit.INSTANCE;
            }
            default: {
                Socket socket = (Socket) p1;
                AtomicLong counter = SolnoRexService.counter;
                Intrinsics.checkNotNullParameter(socket, "socket");
                return ((SolnoRexService) owner).protect(socket);
            }
        }
    }
}
