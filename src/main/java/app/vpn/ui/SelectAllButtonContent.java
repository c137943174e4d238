/*
 * Singleton r2.q_2 that draws one fixed text through E.i1_2.b; it matches DeselectAllButtonContent
 * except for the text and for passing a2.a_2.b instead of a2.a_2.j.
 */
package app.vpn.ui;

public final class SelectAllButtonContent implements r2.q_2 {
    public static final SelectAllButtonContent INSTANCE = new SelectAllButtonContent();

    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        r.L_2 scope = (r.L_2) p1;
        H.j_2 $composer = (H.j_2) p2;
        int changed = ((Number) p3).intValue();
        s2.k_2.f(scope, "$this$TextButton");
        // A changed value of 16 or 48 skips drawing when $composer.m() is true, while 17 always
        // draws.
        if ((changed & 0x11) == 16 && $composer.m()) {
            $composer.j();
        } else {
            E.i1_2.b("\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u0432\u0441\u0435", null, a2.a_2.b, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
        }
        return e2.p_2.a;
    }
}
