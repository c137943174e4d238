/*
 * Zero-argument click handler that flips one app's flag: it launches the same
 * SplitViewToggleContinuation as SetSplitTunnelAction, passing the negation of the enabled value
 * captured at construction.
 */
package app.vpn.ui;

import app.vpn.AppEntry;
import app.ui2.SplitViewModel;
import app.ui2.SplitViewToggleContinuation;

public final class ToggleSplitTunnelAction implements r2.a_2 {
    public final SplitViewModel viewModel;
    public final AppEntry config;
    public final boolean enabled;

    public ToggleSplitTunnelAction(SplitViewModel viewModel2, AppEntry appEntry, boolean z) {
        this.viewModel = viewModel2;
        this.config = appEntry;
        this.enabled = z;
    }

    @Override
    public final Object b() {
        String packageName = this.config.packageName;
        // The flag is fixed when the handler is built, so an instance built with enabled true
        // always sends false, however often it is clicked.
        boolean z = !this.enabled;
        SplitViewModel splitViewModel = this.viewModel;
        C2.f_2.v(androidx.lifecycle.M_2.a(splitViewModel), null, null, new SplitViewToggleContinuation(splitViewModel, z, packageName, null), 3);
        return e2.p_2.a;
    }
}
