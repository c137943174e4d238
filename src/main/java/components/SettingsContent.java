package components;

/**
 * Restart lambda of a screen composable: kind 1 recomposes DiagnosticsScreen(view model, onBack)
 * with the caller's changed flags.
 */
public final class SettingsContent implements r2.p_2 {
    public final int changed;
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public SettingsContent(int changed, int kind, Object arg1, Object arg2) {
        this.changed = changed;
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object k(Object composer, Object changedArg) {
        app.vpn.ui.DiagnosticsScreenKt.DiagnosticsScreen((app.ui2.AppViewModel) arg1, (r2.a_2) arg2, (H.j_2) composer,
                A.b_2.u(changed | 1));
        return e2.p_2.a;
    }
}
