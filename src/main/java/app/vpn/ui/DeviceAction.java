/*
 * What argument means depends on selector: for 0 it is a Context, used after clearing the device
 * gate to toggle the connection; for any other value it is a DeviceInfo whose id goes to
 * runTimedStep with an empty string.
 */
package app.vpn.ui;

import android.content.Context;
import app.ui2.AppViewModel;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceAction implements Function0 {
    public final Object argument;
    public final int selector;
    public final AppViewModel viewModel;

    /**
     * Callers must pair selector with the matching argument type; a DeviceInfo with selector 0, or
     * a Context with selector 1, throws ClassCastException on invoke.
     */
    public DeviceAction(AppViewModel viewModel, Object argument, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                AppViewModel vm = this.viewModel;
                vm.getDeviceGate().setValue(null);
                vm.toggleConnection((Context) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                long deviceId = ((DeviceInfo) this.argument).getId();
                AppViewModel vm = this.viewModel;
                vm.runTimedStep("", deviceId);
                return Unit.INSTANCE;
            }
        }
    }
}
