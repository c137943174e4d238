/*
 * Three-way action on target. Kind 0 passes the controller and "servers" to t1.h_2.m, which is the
 * home screen's onServers. Kind 1 calls a wrapped Function0, and any other kind inverts a Boolean
 * state.
 */
package app.nav;

public final class NavClickAction implements r2.Function0 {
    public final int kind;
    public final java.lang.Object target;

    public NavClickAction(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                t1.h_2.m((t1.B_2) this.target, "servers", null, 6);
                return e2.Unit.INSTANCE;
            case 1:
                ((r2.Function0) this.target).invoke();
                return e2.Unit.INSTANCE;
            default:
                H.p0 state = (H.p0) this.target;
                // The state must hold a non-null Boolean or the cast and unboxing throw.
                state.setValue(Boolean.valueOf(!((java.lang.Boolean) state.getValue()).booleanValue()));
                return e2.Unit.INSTANCE;
        }
    }
}
