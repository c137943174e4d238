package app.nav;

public final class SplitActions implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public SplitActions(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 goes to "split". Any other kind submits the password.
                t1.h_2.m((t1.B_2) this.target, "split", null, 6);
                return e2.Unit.INSTANCE;
            default:
                // No caller builds this kind: the LoginViewModel password state it read and the
                // job it started (app.ui2.SplitSubmitCoroutine) are not in the project.
                throw new IllegalStateException("no password submit for kind " + i);
        }
    }
}
