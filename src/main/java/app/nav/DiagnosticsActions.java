package app.nav;

public final class DiagnosticsActions implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public DiagnosticsActions(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 goes to "diagnostics". Any kind above 2 sets false.
                t1.h_2.m((t1.B_2) this.target, "diagnostics", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                H.m0_2 counter = (H.m0_2) this.target;
                // Adds one to the stored value, for example 4 becomes 5.
                counter.e(counter.g() + 1);
                return e2.Unit.INSTANCE;
            case 2:
                // No caller builds this kind: the LoginViewModel password state it read and the
                // job it started (app.ui2.DiagnosticsSubmitCoroutine) are not in the project.
                throw new IllegalStateException("no password submit for kind " + i);
            default:
                ((H.p0) this.target).setValue(Boolean.FALSE);
                return e2.Unit.INSTANCE;
        }
    }
}
