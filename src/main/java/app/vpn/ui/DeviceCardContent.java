/*
 * Draws one button for a device. invoke builds a ConfirmDeviceAction for the captured device, view
 * model and deviceToUnpair holder, or reuses one kept in the composer, and passes it with
 * VpnButtons.confirmButtonContent to E.x_2.b.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DeviceInfo;

import app.ui2.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceCardContent implements Function2 {
    public final DeviceInfo device;
    public final AppViewModel viewModel;
    public final H.p0<DeviceInfo> deviceToUnpair;

    public DeviceCardContent(DeviceInfo device, AppViewModel viewModel, H.p0<DeviceInfo> deviceToUnpair) {
        this.device = device;
        this.viewModel = viewModel;
        this.deviceToUnpair = deviceToUnpair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final H.j_2 composer = (H.j_2) obj;
        // When the low two bits of the int argument equal 2 and composer.m() is true, only
        // composer.j() runs. For example 6 & 3 = 2 takes that path, while 7 & 3 = 3 draws the
        // button.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.m()) {
            composer.j();

        } else {
            composer.B(1140421336);
            boolean hasChangedDevice = composer.y(device);
            boolean hasChangedViewModel = composer.y(viewModel);
            Object nextTemp = composer.s();
            // A new action is created and stored through composer.g when composer.y reports a
            // change for device or viewModel, or when the stored value is the H.j_2.a_2.a marker;
            // otherwise the earlier instance is reused. deviceToUnpair is not part of this check.
            if (hasChangedDevice || hasChangedViewModel || nextTemp == H.j_2.a_2.a) {
                Function0 unpairAction = new ConfirmDeviceAction(device, viewModel, deviceToUnpair);
                composer.g(unpairAction);
                nextTemp = unpairAction;
            }
            composer.e();
            Function0<Unit> unpairAction2 = (Function0) nextTemp;

            E.x_2.b(unpairAction2, null, false, null, null, null, null, null, null, VpnButtons.confirmButtonContent, composer, 805306368, 510);

        }


        return Unit.INSTANCE;

    }
}
