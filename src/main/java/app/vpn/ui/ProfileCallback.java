/*
 * Callback that runs one of three view-model actions chosen by $tag; $viewModel must be an
 * AppViewModel for tags 0 and 1 and a SplitViewModel for any other tag, or the cast throws.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui2.AppViewModel;
import app.ui2.SelectAllRoutine;
import app.ui2.SplitViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileCallback implements Function0 {
    public final int $tag;
    public final ViewModel $viewModel;

    public ProfileCallback(ViewModel viewModel, int tag) {
        this.$tag = tag;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                AppViewModel vpnViewModel = (AppViewModel) this.$viewModel;
                // Tag 0 clears the device gate by writing null into it.
                vpnViewModel.getDeviceGate().setValue(null);
                return Unit.INSTANCE;
            case 1:
                AppViewModel it2 = (AppViewModel) this.$viewModel;
                // addDevice launches the add with an empty device name
                it2.addDevice();
                return Unit.INSTANCE;
            default:
                SplitViewModel vm = (SplitViewModel) this.$viewModel;
                // Every tag other than 0 and 1 lands here; SelectAllRoutine is handed to C1.i_2.n
                // together with the view model's own scope, not a composition scope.
                C1.i_2.n(ViewModelKt.getViewModelScope(vm), null, null, new SelectAllRoutine(vm, null), 3);
                return Unit.INSTANCE;
        }
    }
}
