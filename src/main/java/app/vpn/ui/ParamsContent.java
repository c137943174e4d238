/*
 * Defers one of two composable calls. Kind 0 renders DiagnosticsScreenKt.InfoRow with two String
 * arguments, and any other kind renders TunnelTestScreenKt.tunnelTestScreen with an AppViewModel
 * and an r2.a_2 callback.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class ParamsContent implements r2.p_2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    /**
     * changedFlags comes first in the constructor, although it is stored last, so callers must
     * pass the arguments as (flags, kind, arg1, arg2).
     */
    public ParamsContent(int changedFlags, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Object result;
        int kind = this.kind;
        H.j_2 $composer = (H.j_2) p1;
        ((Integer) p2).intValue();
        // Example: kind 1 and kind -1 both reach the default branch, so arg1 must then be an
        // AppViewModel, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                DiagnosticsScreenKt.InfoRow((String) arg1, (String) arg2, $composer, A.b_2.u(changedFlags | 1));
                result = e2.p_2.a;
                break;
            default:
                TunnelTestScreenKt.tunnelTestScreen((AppViewModel) arg1, (r2.a_2) arg2, $composer, A.b_2.u(changedFlags | 1));
                result = e2.p_2.a;
                break;
        }
        return result;
    }
}
