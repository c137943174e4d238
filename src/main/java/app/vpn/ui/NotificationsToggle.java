/*
 * Sends the notifications switch value to a new SetNotificationsJob for the AppViewModel cast from
 * d, passed with its viewModelScope to C2.f_2.v.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetNotificationsJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bridge class for ViewModel toggle callback
public final class NotificationsToggle extends s2.a_2 implements Function1 {
    public NotificationsToggle(Object o, Class cls, String str, String str2) {
        super(o, cls, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws on unboxing, so no job is built and the setting is left as it
        // was.
        boolean enabled = (Boolean) obj;
        AppViewModel vm = (AppViewModel) this.d;
        C2.f_2.v(ViewModelKt.getViewModelScope(vm), null, null, new SetNotificationsJob(vm, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
