/*
 * Three-way action on target. Kind 0 passes the controller and "speedtest" to t1.h_2.m, which is
 * the home screen's onSpeedtest. Kind 1 sets a Boolean state to true, and any other kind calls a
 * wrapped Function0.
 */
package app.nav;

public final class SpeedtestShortcut implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public SpeedtestShortcut(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.h_2.m((t1.B_2) this.target, "speedtest", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                Boolean valueOf = Boolean.TRUE;
                ((H.p0) this.target).setValue(valueOf);
                return e2.Unit.INSTANCE;
            default:
                ((r2.Function0) this.target).invoke();
                return e2.Unit.INSTANCE;
        }
    }
}
