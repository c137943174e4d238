/*
 * Repeats one HomeScreenKt.TariffLimitSection call with a captured DeviceGate, three callbacks and
 * the changed bits, taking the composer from the first argument of invoke.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.ui2.AppViewModel.DeviceGate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListWrapper implements Function2 {
    public final DeviceGate link;
    public final int changedBits;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;

    public ServerListWrapper(DeviceGate link, Function0 action1, Function0 action2, Function0 action3, int changedBits) {
        this.link = link;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The int in the second argument is ignored, and only the stored bits are used.
        H.j_2 comp = (H.j_2) o1;
        ((Number) o2).intValue();
        // Bit 0 is set first, so stored 10 becomes 11 before A.b_2.u.
        int $changed = A.b_2.u(changedBits | 1);
        HomeScreenKt.TariffLimitSection(link, action1, action2, action3, comp, $changed);
        return Unit.INSTANCE;
    }
}
