/*
 * Keeps a DeviceInfo, an enabled flag, eight callbacks and the caller's changed bits from one
 * ProfileScreenKt.ProfileScreenContent call, and each invoke repeats that call with the Composer
 * passed in. Every value comes from the constructor, and none is read from a view model or changed
 * between calls.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    public final DeviceInfo deviceInfo;
    public final boolean enabled;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final Function0 onAction8;
    public final int changedBits;

    /**
     * The eight callbacks are forwarded by position, so onAction1 through onAction8 must arrive in
     * the order ProfileScreenContent takes them; swapping two at construction swaps which slot
     * receives each.
     */
    public ProfileScreenContent(DeviceInfo deviceInfo, boolean enabled, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, Function0 onAction8, int changedBits) {
        this.deviceInfo = deviceInfo;
        this.enabled = enabled;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int $changed;
        // The second argument must be a Number, though its value is not used.
        Composer comp = (Composer) o1;
        ((Number) o2).intValue();
        // The stored bits with bit 0 set go through A.b_2.u, so 0 becomes 1 and 8 becomes 9 before
        // the call.
        $changed = A.b_2.u(changedBits | 1);
        ProfileScreenKt.ProfileScreenContent(
            deviceInfo,
            enabled,
            this.onAction1,
            onAction2,
            onAction3,
            onAction4,
            onAction5,
            onAction6,
            onAction7,
            onAction8,
            comp,
            $changed
        );
        return Unit.INSTANCE;
    }
}
