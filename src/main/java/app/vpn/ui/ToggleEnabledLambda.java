/*
 * Function reference bound to an app view model. Invoking it with a Boolean launches
 * SetNotificationsTask with that value through CoroutineLauncher and returns Unit right after the
 * launch call.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.SetNotificationsTask;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Function1;
import jvm.FunctionReference;

public final class ToggleEnabledLambda extends FunctionReference implements Function1 {
    public ToggleEnabledLambda(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing before anything is launched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AppViewModel appViewModel = (AppViewModel) this.receiver;
        CoroutineLauncher.launch(androidx.lifecycle.M_2.a(appViewModel), null, null, new SetNotificationsTask(appViewModel, booleanValue, null), 3);
        return UnitValue.instance;
    }
}
