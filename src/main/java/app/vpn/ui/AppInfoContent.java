/*
 * Holds the arguments for one ProtocolCard.AppInfo call and replays them when k runs, taking the
 * first argument as H.j_2; the second argument must be a non-null Integer, but its value is never
 * used.
 */
package app.vpn.ui;

public final class AppInfoContent implements r2.p_2 {
    public final String title;
    public final String subtitle;
    public final String message;
    public final String hint;
    public final r2.l_2 action;
    public final int changedFlags;

    public AppInfoContent(String title, String subtitle, String message, String hint, r2.l_2 action, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.hint = hint;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        H.j_2 $composer = (H.j_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before the value goes to A.b_2.u, so stored flags of 4 go in as 5,
        // and odd flags pass unchanged.
        int changed = A.b_2.u(this.changedFlags | 1);
        ProtocolCard.AppInfo(title, subtitle, message, hint, action, $composer, changed);
        return e2.p_2.a;
    }
}
