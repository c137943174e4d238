package app.nav;

/**
 * Restart lambda of DiagnosticsScreenKt's ActionButton(label, click action), with the caller's
 * changed flags (kind 1; its InfoRow rows restart through SelectableItemLambda).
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
        app.vpn.ui.DiagnosticsScreenKt.ActionButton((String) arg1, (r2.a_2) arg2, (H.j_2) composer, A.b_2.u(changed | 1));
        return e2.p_2.a;
    }
}
