/*
 * Holds a ConnectionPhase, a flag and the caller's changed bits, and on each invoke passes them to
 * HomeScreenKt.StatusBadge with the composer it receives.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.vpn.ConnectionPhase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns StatusBadge with the captured phase and flag on the Composer it is given.
 */
public final class ConnectionStatusBadgeWrapper implements Function2 {
    public final ConnectionPhase deviceInfo;
    public final int changedBits;
    public final boolean enabled;

    public ConnectionStatusBadgeWrapper(ConnectionPhase deviceInfo, boolean enabled, int changedBits) {
        this.deviceInfo = deviceInfo;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is unboxed as a Number and dropped, so only the stored changedBits
        // reach StatusBadge.
        H.j_2 comp = (H.j_2) o1;
        ((Number) o2).intValue();
        // Bit 0 is forced on before A.b_2.u, so stored bits 6 become 7, while 7 stays 7.
        int $changed = A.b_2.u(changedBits | 1);
        HomeScreenKt.StatusBadge(deviceInfo, enabled, comp, $changed);
        return Unit.INSTANCE;
    }
}
