package app.vpn.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ServersScreen with the view model and changed bits of the pass that registered it (the early loading return registers it too). */
public final class ServerListRestart implements Function2<Object, Object, Object> {
    private final AppViewModel vm;
    private final int changed;

    public ServerListRestart(AppViewModel vm, int changed) {
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ServerComposables.ServersScreen(vm, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
