/*
 * Removes a device when invoked. It reads the device's id and launches a RemoveDeviceJob for the
 * view model, inside that view model's own viewModelScope.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.AppViewModel;
import app.viewmodel.RemoveDeviceJob;

import com.solnorex.app.data.model.DeviceInfo;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceRemoveAction implements Function0 {
    public final AppViewModel viewModel;
    public final DeviceInfo device;

    public DeviceRemoveAction(AppViewModel appViewModel, DeviceInfo deviceInfo) {
        this.viewModel = appViewModel;
        this.device = deviceInfo;
    }

    @Override
    public final Object invoke() {
        // The job gets only this long id, not the DeviceInfo object, along with the view model and
        // a null third argument.
        long id = this.device.getId();
        AppViewModel appViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appViewModel), null, null, new RemoveDeviceJob(appViewModel, id, null), 3);
        return Unit.INSTANCE;
    }
}
