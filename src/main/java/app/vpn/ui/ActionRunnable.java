/*
 * Runs one of three actions, chosen by kind, against a single untyped target and returns b2.p_2.a.
 * Kind 0 calls b() on an o2.a_2, kind 1 sets an H.r0_2 to null, and any other kind starts a speed
 * test on an AppViewModel. The target's class must match the kind, or the cast throws.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class ActionRunnable implements r2.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    ((o2.a_2) this.target).b();
                    return b2.p_2.a;
                }
            case 1:
                ((H.r0_2) this.target).setValue(null);
                return b2.p_2.a;
            default:
                ((AppViewModel) this.target).startSpeedTest(true);
                return b2.p_2.a;
        }
    }
}
