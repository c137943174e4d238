/*
 * Bound-reference callback for a toggle: it unboxes the incoming value to a boolean, takes the
 * bound AppViewModel receiver and launches a SetIpv4OnlyTask with that boolean in the view model's
 * coroutine scope, returning Unit without waiting for it.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.viewmodel.AppViewModel;
import app.viewmodel.SetIpv4OnlyTask;
import base.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Lambda1;
import jvminternal.BoundReference;

public final class MainToggleHandler extends BoundReference implements Lambda1 {
    public MainToggleHandler(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        AppViewModel appViewModel = (AppViewModel) this.receiver;
        // Throws NullPointerException early if the bound receiver is null.
        appViewModel.getClass();
        CoroutineLauncher.start(ViewModelKt.getViewModelScope(appViewModel), null, null, new SetIpv4OnlyTask(appViewModel, enabled, null), 3);
        return UnitValue.INSTANCE;
    }
}
