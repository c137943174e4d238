package app.vpn.ui;

/** Restarts SplitTunnelingScreen with the same view model and the changed flags plus the force bit. */
public final class SplitTunnelingLoadingRestart implements kotlin.jvm.functions.Function2 {
    public final app.ui2.SplitViewModel viewModel;
    public final int changed;

    public SplitTunnelingLoadingRestart(app.ui2.SplitViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SplitTunnelingScreenKt.SplitTunnelingScreen(this.viewModel, H.j_2.of((androidx.compose.runtime.Composer) composer), A.b_2.u(this.changed | 1));
        return e2.p_2.a;
    }
}
