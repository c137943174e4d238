package app.vpn.ui;

/** A click wrapper (kind 0): runs the given action. */
public final class TunnelProbe implements r2.a_2 {
    public final Object target;
    public final int kind;

    public TunnelProbe(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ((kotlin.jvm.functions.Function0) this.target).invoke();
        return e2.p_2.a;
    }
}
