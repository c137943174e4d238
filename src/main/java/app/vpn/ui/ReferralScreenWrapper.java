/*
 * Keeps the state, click callback and flags of one HomeScreenKt.L2tpCheckRow call, so that i() can
 * repeat that call with the composer passed in as its first argument.
 */
package app.vpn.ui;

import app.ui2.L2tpCheckResult;

/**
 * Restartable wrapper that calls L2tpCheckRow again with the stored state, click callback and
 * flags.
 */
public final class ReferralScreenWrapper implements o2.p_2 {
    public final L2tpCheckResult $state;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$dirty;

    public ReferralScreenWrapper(L2tpCheckResult l2tpExitState, kotlin.jvm.functions.Function0 onClick, int i) {
        this.$state = l2tpExitState;
        this.$onClick = onClick;
        this.$$dirty = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // As in the other wrapper, bit 1 is ORed in before A.b_2.u. For example, stored 6 becomes
        // 7, and stored 7 stays 7.
        int changedFlags = A.b_2.u(this.$$dirty | 1);
        HomeScreenKt.L2tpCheckRow(this.$state, this.$onClick, composer, changedFlags);
        return b2.p_2.a;
    }
}
