/*
 * Keeps the context, title, subtitle and flags of one HomeScreenKt.CopyableRow call, so that i()
 * can make that call again with the composer it receives as its first argument.
 */
package app.vpn.ui;

import android.content.Context;

/**
 * Restartable wrapper that calls CopyableRow again with the stored title, subtitle and flags.
 */
public final class ReferralScreenContent implements o2.p_2 {
    public final Context $context;
    public final String $title;
    public final String $subtitle;
    public final int $$dirty;

    public ReferralScreenContent(Context context, String str, String str2, int i) {
        this.$context = context;
        this.$title = str;
        this.$subtitle = str2;
        this.$$dirty = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before A.b_2.u derives the flags passed on. For example,
        // stored 4 becomes 5 before that call.
        int changedFlags = A.b_2.u(this.$$dirty | 1);
        HomeScreenKt.CopyableRow(this.$context, this.$title, this.$subtitle, composer, changedFlags);
        return b2.p_2.a;
    }
}
