package app.vpn.ui;

/** Restart lambda of SettingsScreen: runs it again with the captured arguments and the caller's changed flags. */
public final class SettingsScreenLambda implements r2.p_2 {
    public final app.ui2.AppViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onOpenSplitTunnel;
    public final kotlin.jvm.functions.Function0 onOpenDiagnostics;
    public final kotlin.jvm.functions.Function0 onExportLogs;
    public final kotlin.jvm.functions.Function0 onLogout;
    public final int changed;

    public SettingsScreenLambda(app.ui2.AppViewModel viewModel, kotlin.jvm.functions.Function0 onOpenSplitTunnel,
            kotlin.jvm.functions.Function0 onOpenDiagnostics, kotlin.jvm.functions.Function0 onExportLogs,
            kotlin.jvm.functions.Function0 onLogout, int changed) {
        this.viewModel = viewModel;
        this.onOpenSplitTunnel = onOpenSplitTunnel;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.onExportLogs = onExportLogs;
        this.onLogout = onLogout;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composer, Object changedArg) {
        SettingsScreenKt.SettingsScreen(viewModel, onOpenSplitTunnel, onOpenDiagnostics, onExportLogs, onLogout,
                (H.j_2) composer, A.b_2.u(changed | 1));
        return e2.p_2.a;
    }
}
