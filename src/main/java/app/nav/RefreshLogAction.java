package app.nav;

/** «Обновить журнал» (kind 1): adds one to the log version counter, so the screen reads the log again. */
public final class RefreshLogAction implements r2.a_2 {
    public final int kind;
    public final Object target;

    public RefreshLogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        H.m0_2 counter = (H.m0_2) this.target;
        counter.e(counter.g() + 1);
        return e2.p_2.a;
    }
}
