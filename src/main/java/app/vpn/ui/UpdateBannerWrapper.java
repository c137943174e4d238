/*
 * Passes a stored UpdateInfo and two callbacks to HomeScreenKt.UpdateDialog, along with the
 * composer given to invoke.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.support.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one UpdateDialog call for rerunning with a fresh Composer.
 */
public final class UpdateBannerWrapper implements Function2 {
    public final UpdateInfo state;
    public final int changedBits;
    public final Function0 action1;
    public final Function0 action2;

    public UpdateBannerWrapper(UpdateInfo state, Function0 action1, Function0 action2, int changedBits) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be an H.j_2; the int in o2 is unboxed and ignored.
        H.j_2 comp = (H.j_2) o1;
        ((Number) o2).intValue();
        // Bit 0 is set before A.b_2.u, so stored 0 becomes 1.
        int $changed = A.b_2.u(changedBits | 1);
        HomeScreenKt.UpdateDialog(this.state, action1, action2, comp, $changed);
        return Unit.INSTANCE;
    }
}
