/*
 * Wraps the kill-switch value in a SetKillSwitchJob for the AppViewModel cast from d and hands it,
 * with that model's viewModelScope, to C2.f_2.v.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetKillSwitchJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class KillSwitchToggle extends s2.a_2 implements Function1 {
    public KillSwitchToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, and no job is created.
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetKillSwitchJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
