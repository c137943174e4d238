/*
 * Callback with two branches chosen by kind. Kind 0 writes null to the view model's device gate
 * and then calls toggle with the payload as the Context. Every other kind calls checkConnection
 * with an empty kind string and the id of the DeviceInfo in payload. The payload type must match
 * the kind, or the cast throws.
 */
package app.vpn.ui;

import android.content.Context;

import app.viewmodel.AppViewModel;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {

    public final int kind;
    public final AppViewModel viewModel;
    public final Object payload;

    public ResetAction(AppViewModel appViewModel, Object payload, int kind) {
        this.kind = kind;
        this.viewModel = appViewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppViewModel appViewModel = this.viewModel;
                // The gate is cleared before toggle runs, so toggle starts with no device gate
                // set.
                appViewModel.mutableDeviceGate.setValue(null);
                Context context = (Context) this.payload;
                appViewModel.toggle(context);
                return Unit.INSTANCE;
            default:
                AppViewModel appViewModel2 = this.viewModel;
                long id = ((DeviceInfo) this.payload).getId();
                // The empty string takes the place of the kind string that DiagnosticsShareAction
                // passes as "openvpn".
                appViewModel2.checkConnection("", id);
                return Unit.INSTANCE;
        }
    }
}
