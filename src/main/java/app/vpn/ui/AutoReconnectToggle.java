/*
 * Turns a boolean from a settings switch into a SetAutoReconnectJob for the AppViewModel held in
 * d, which goes to C2.f_2.v together with that view model's viewModelScope.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetAutoReconnectJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class AutoReconnectToggle extends s2.a_2 implements Function1 {
    public AutoReconnectToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    /**
     * A null argument fails on unboxing, before any job is built, and Unit is returned whatever
     * the flag was.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetAutoReconnectJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
