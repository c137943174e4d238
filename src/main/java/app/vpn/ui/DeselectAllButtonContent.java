/*
 * Singleton r2.q_2 whose j draws one fixed text through E.i1_2.b, passing a2.a_2.j and
 * B0.J_2.h(13).
 */
package app.vpn.ui;

public final class DeselectAllButtonContent implements r2.q_2 {
    public static final DeselectAllButtonContent INSTANCE = new DeselectAllButtonContent();

    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        r.L_2 scope = (r.L_2) p1;
        H.j_2 $composer = (H.j_2) p2;
        int changed = ((Number) p3).intValue();
        s2.k_2.f(scope, "$this$TextButton");
        // With changed = 16, 16 & 0x11 is 16, so drawing is skipped when $composer.m() is true;
        // with 17 the mask gives 17 and the text is drawn.
        if ((changed & 0x11) == 16 && $composer.m()) {
            $composer.j();
        } else {
            E.i1_2.b("\u0421\u043d\u044f\u0442\u044c \u0432\u0441\u0435", null, a2.a_2.j, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
        }
        return e2.p_2.a;
    }
}
