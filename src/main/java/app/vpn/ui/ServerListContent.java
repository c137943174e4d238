/*
 * Replays a HomeScreenKt.HomeScreen call with a captured AppViewModel and four Function0 handlers,
 * taking the H.j_2 from invoke. The handlers go in the fixed order onConnect, onDisconnect,
 * onRefresh, onDismiss. Swapping fields or constructor arguments therefore changes which handler
 * each HomeScreen parameter receives.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListContent implements Function2 {
    public final AppViewModel viewModel;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final int flags;

    public ServerListContent(AppViewModel viewModel, Function0 onConnect, Function0 onDisconnect, Function0 onRefresh, Function0 onDismiss, int flags) {
        this.viewModel = viewModel;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 $composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set before A.b_2.u, so 12 becomes 13. The number passed to invoke is
        // unboxed and dropped.
        int newFlags = A.b_2.u(flags | 1);
        AppViewModel appViewModel = this.viewModel;
        Function0 function0 = this.onConnect;
        Function0 function02 = this.onDisconnect;
        Function0 function03 = this.onRefresh;
        Function0 function04 = this.onDismiss;

        HomeScreenKt.HomeScreen(appViewModel, function0, function02, function03, function04, $composer, newFlags);
        return Unit.INSTANCE;
    }
}
