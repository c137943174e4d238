/*
 * Maps the autostart switch value to a new SetAutoStartJob for the AppViewModel cast from d,
 * passed with its viewModelScope to C2.f_2.v.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetAutoStartJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class AutoStartToggle extends s2.a_2 implements Function1 {
    /**
     * The four arguments go straight to s2.a_2; ProfileSettingsContent supplies the view model,
     * AppViewModel.class and the setAutoStart name and signature.
     */
    public AutoStartToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetAutoStartJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
