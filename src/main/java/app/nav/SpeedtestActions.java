package app.nav;

public final class SpeedtestActions implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public SpeedtestActions(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kind 0 goes to "speedtest", the same as SpeedtestShortcut kind 0.
                t1.h_2.m((t1.B_2) this.target, "speedtest", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                // No caller builds this kind: the LoginViewModel password state it read and the
                // job it started (app.ui2.SpeedtestSubmitCoroutine) are not in the project.
                throw new IllegalStateException("no password submit for kind " + i);
            case 2:
                app.ui2.AppViewModel appViewModel = (app.ui2.AppViewModel) this.target;
                // Kind 2 starts automatic selection on the AppViewModel. Any kind above 2 calls
                // the given function.
                C2.f_2.v(androidx.lifecycle.M_2.a(appViewModel), null, null, new app.ui2.AutoSelectCoroutine(appViewModel, null), 3);
                return e2.Unit.INSTANCE;
            default:
                ((r2.Function0) this.target).invoke();
                return e2.Unit.INSTANCE;
        }
    }
}
