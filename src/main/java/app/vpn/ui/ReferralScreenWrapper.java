package app.vpn.ui;

import app.viewmodel.L2tpExitState;

/**
 * Restartable wrapper that calls ExitCheckButton again with the stored state, click callback and
 * flags.
 */
public final class ReferralScreenWrapper implements o2.p_2 {
    public final L2tpExitState $state;
    public final o2.a_2 $onClick;
    public final int $$dirty;

    public ReferralScreenWrapper(L2tpExitState l2tpExitState, o2.a_2 onClick, int i) {
        this.$state = l2tpExitState;
        this.$onClick = onClick;
        this.$$dirty = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags every time. The incoming int is read only for its cast.
        int changedFlags = H.v1_2.b(this.$$dirty | 1);
        HomeScreenKt.ExitCheckButton(this.$state, this.$onClick, composer, changedFlags);
        return b2.p_2.a;
    }
}
