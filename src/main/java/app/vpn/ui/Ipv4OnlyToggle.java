/*
 * Feeds the IPv4-only switch value into a new SetIpv4OnlyJob for the AppViewModel cast from d,
 * passed with its viewModelScope to C2.f_2.v.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetIpv4OnlyJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class Ipv4OnlyToggle extends s2.a_2 implements Function1 {
    public Ipv4OnlyToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value throws on unboxing here, before the view model is touched.
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetIpv4OnlyJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
