/*
 * Draws one button that uses VpnButtons.dismissButtonContent and runs a ToggleFlagTask built with
 * the captured deviceToUnpair holder and kind 1.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceListContent implements Function2 {
    public final H.p0<DeviceInfo> deviceToUnpair;

    public DeviceListContent(H.p0<DeviceInfo> deviceToUnpair) {
        this.deviceToUnpair = deviceToUnpair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // Same bit test as the device card: an argument whose low bits are 2 draws nothing when
        // composer.m() holds.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.m()) {
            composer.j();

        } else {
            composer.B(1140430742);
            Object next = composer.s();
            // The task is created only while the stored slot holds the H.j_2.a_2.a marker, so a
            // later, different deviceToUnpair would not replace it.
            if (next == H.j_2.a_2.a) {
                next = new ToggleFlagTask(this.deviceToUnpair, 1);
                composer.g(next);
            }
            composer.e();
            E.x_2.b((Function0) next, null, false, null, null, null, null, null, null, VpnButtons.dismissButtonContent, composer, 805306374, 510);
        }

        return Unit.INSTANCE;
    }
}
