/*
 * Re-invokes one of two composables, chosen by kind, with the captured target and changed bits.
 * Kind 0 renders SecurityScreenKt.SessionRow for a SessionItem, and any other kind renders
 * ServerListComponents.ServerListContent for an AppViewModel.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;

import com.solnorex.app.data.model.SessionItem;

public final class ComposeRestartSession implements o2.p_2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The constructor takes changed first, then kind and target. The target must be a SessionItem
     * for kind 0 and an AppViewModel otherwise.
     */
    public ComposeRestartSession(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        int kind = this.kind;
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                {
                    // Both branches set bit 1 of changed and pass it through H.v1_2.b before
                    // calling the composable.
                    int flags = H.v1_2.b(this.changed | 1);
                    SecurityScreenKt.SessionRow((SessionItem) this.target, composer, flags);
                    return b2.p_2.a;
                }
            default:
                {
                    int flags = H.v1_2.b(this.changed | 1);
                    ServerListComponents.ServerListContent((AppViewModel) this.target, composer, flags);
                    return b2.p_2.a;
                }
        }
    }
}
