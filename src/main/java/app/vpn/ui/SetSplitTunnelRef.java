/*
 * Function1 bound to an AppViewModel receiver that takes a Boolean and passes a
 * SetSplitTunnelAction carrying it to AddressLists.launch in the view model's scope, then returns
 * Unit.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModelKt;
import app.ui2.AppViewModel;
import app.ui2.SetSplitTunnelAction;
import common.AddressLists;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import refs.BoundReference;

public final class SetSplitTunnelRef extends BoundReference implements Function1 {
    public SetSplitTunnelRef(Object obj, Class cls, String str, String str2) {
        super(obj, cls, str, str2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails while unboxing; otherwise the value is passed to
        // SetSplitTunnelAction unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AppViewModel appViewModel = (AppViewModel) this.receiver;
        appViewModel.getClass();
        AddressLists.launch(ViewModelKt.getViewModelScope(appViewModel), null, null, new SetSplitTunnelAction(appViewModel, booleanValue, null), 3);
        return Unit.INSTANCE;
    }
}
