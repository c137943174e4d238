/*
 * A zero-argument click action whose behaviour depends on kind: kind 0 inverts a boolean state
 * holder stored in target, and any other kind treats target as another action and runs it.
 */
package app.vpn.ui;

public final class ToggleAction2 implements r2.a_2 {
    public final int kind;
    public final Object target;

    public ToggleAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    // flips the boolean state
                    H.p0 visibleState = (H.p0) target;
                    visibleState.setValue(!(Boolean) visibleState.getValue());
                    return e2.p_2.a;
                }
            default:
                {
                    ((r2.a_2) target).b();
                    return e2.p_2.a;
                }
        }
    }
}
