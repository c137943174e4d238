/*
 * Callback taking a Boolean that is used as the new inclusion flag for one app: it launches
 * SplitViewToggleContinuation on the view model's scope with that flag and the app's package name,
 * and returns without waiting for it to finish.
 */
package app.vpn.ui;

import app.vpn.AppEntry;
import app.ui2.SplitViewModel;
import app.ui2.SplitViewToggleContinuation;

public final class SetSplitTunnelAction implements r2.l_2 {
    public final SplitViewModel viewModel;
    public final AppEntry config;

    public SetSplitTunnelAction(SplitViewModel viewModel2, AppEntry appEntry) {
        this.viewModel = viewModel2;
        this.config = appEntry;
    }

    @Override
    public final Object m(Object bool) {
        // A null argument fails here on unboxing, before anything is launched.
        boolean inclusive = (Boolean) bool;
        String packageName = this.config.packageName;
        SplitViewModel splitViewModel = this.viewModel;
        C2.f_2.v(androidx.lifecycle.M_2.a(splitViewModel), null, null, new SplitViewToggleContinuation(splitViewModel, inclusive, packageName, null), 3);
        return e2.p_2.a;
    }
}
