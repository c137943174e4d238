/*
 * Wraps an r2.a_2 action so that each call to b() runs it once and returns e2.p_2.a; kind is
 * stored, but both switch branches do the same thing.
 */
package app.vpn.ui;

public final class ActionWrapper implements r2.a_2 {
    public final int kind;
    public final r2.a_2 action;

    public ActionWrapper(r2.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                action.b();
                return e2.p_2.a;
            default:
                action.b();
                return e2.p_2.a;
        }
    }
}
