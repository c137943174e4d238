/*
 * Converts the keep-alive switch value into a SetKeepAliveJob for the AppViewModel cast from d,
 * handed with its viewModelScope to C2.f_2.v.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetKeepAliveJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class KeepAliveToggle extends s2.a_2 implements Function1 {
    public KeepAliveToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing fails on null, so the switch must always pass a real Boolean.
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetKeepAliveJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
