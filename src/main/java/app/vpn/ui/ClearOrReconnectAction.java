/*
 * Runs one of two actions on the AppViewModel, picked by selector at construction: selector 0
 * clears the device gate, and any other value starts addDevice with an empty string in the view
 * model's scope.
 */
package app.vpn.ui;

import app.ui2.AddDeviceCoroutineKt;
import app.ui2.AppViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ClearOrReconnectAction implements Function0 {
    public final AppViewModel viewModel;
    public final int selector;

    /**
     * Only 0 is special, so 1, 2 or -1 all take the addDevice branch.
     */
    public ClearOrReconnectAction(AppViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                this.viewModel.getDeviceGate().setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                AppViewModel vm = this.viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                // The lambda ignores its scope argument s and hands the continuation it receives
                // to addDevice.
                C2.f_2.v(scope, null, null, (kotlin.jvm.functions.Function2) (s, completion) -> AddDeviceCoroutineKt.addDevice(vm, "", (kotlin.coroutines.Continuation) completion), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
