/*
 * Reads the id of the captured DeviceInfo at invoke time and passes a RotateDeviceAction for that
 * id, with the AppViewModel's viewModelScope, to C2.f_2.v; invoke returns Unit without using any
 * result of that call.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;
import app.ui2.RotateDeviceAction;
import androidx.lifecycle.ViewModelKt;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDeviceAction implements Function0 {
    public final DeviceInfo deviceInfo;
    public final AppViewModel viewModel;

    public LoadDeviceAction(AppViewModel viewModel, DeviceInfo deviceInfo) {
        this.viewModel = viewModel;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final Object invoke() {
        // A null deviceInfo fails here, before anything is passed on.
        long deviceId = this.deviceInfo.getId();
        AppViewModel vm = this.viewModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        C2.f_2.v(scope, null, null, new RotateDeviceAction(vm, deviceId, null), 3);
        return Unit.INSTANCE;
    }
}
