package app.nav;

/**
 * Restart lambda of DiagnosticsScreenKt's rows, with the caller's changed flags: kind 0
 * InfoRow(label, value), kind 1 ActionButton(label, click action).
 */
public final class ActionButtonContent implements r2.p_2 {
    public final int changed;
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ActionButtonContent(int changed, int kind, Object arg1, Object arg2) {
        this.changed = changed;
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object k(Object composer, Object changedArg) {
        if (kind == 0) {
            app.vpn.ui.DiagnosticsScreenKt.InfoRow((String) arg1, (String) arg2, (H.j_2) composer, A.b_2.u(changed | 1));
        } else {
            app.vpn.ui.DiagnosticsScreenKt.ActionButton((String) arg1, (r2.a_2) arg2, (H.j_2) composer, A.b_2.u(changed | 1));
        }
        return e2.p_2.a;
    }
}
