/*
 * Function reference bound to the AppViewModel in the base-class field d. Each call unboxes the
 * Boolean argument and passes a new SetKillSwitchTask with it to C1.i_2.n on the scope from
 * androidx.lifecycle.M_2.a, then returns the unit value.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;
import app.viewmodel.SetKillSwitchTask;

public final class SetBooleanFlagRef extends p2.a_2 implements o2.l_2 {
    public SetBooleanFlagRef(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override
    public final Object l(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        AppViewModel appViewModel = (AppViewModel) this.d;
        appViewModel.getClass();
        C1.i_2.n(androidx.lifecycle.M_2.a(appViewModel), null, null, new SetKillSwitchTask(appViewModel, z, null), 3);
        return b2.p_2.a;
    }
}
