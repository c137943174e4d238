/*
 * Function reference bound to an app view model. Invoking it with a Boolean launches
 * SetAutoStartTask with that value through CoroutineLauncher and returns Unit once the launch call
 * returns.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.SetAutoStartTask;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Function1;
import jvm.FunctionReference;

public final class ToggleFlagLambda extends FunctionReference implements Function1 {
    public ToggleFlagLambda(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is cast on each call, so it must be an app.viewmodel.AppViewModel.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AppViewModel appViewModel = (AppViewModel) this.receiver;
        CoroutineLauncher.launch(androidx.lifecycle.M_2.a(appViewModel), null, null, new SetAutoStartTask(appViewModel, booleanValue, null), 3);
        return UnitValue.instance;
    }
}
