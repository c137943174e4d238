/*
 * Wraps an o2.a_2 and a kind; for every kind, b() calls the wrapped action's b() once and returns
 * b2.p_2.a.
 */
package app.vpn.ui;

public final class RunnableAction implements o2.a_2 {
    public final int kind;
    public final o2.a_2 action;

    public RunnableAction(o2.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    this.action.b();
                    return b2.p_2.a;
                }
            default:
                {
                    this.action.b();
                    return b2.p_2.a;
                }
        }
    }
}
