package app.vpn.ui;

import theme.AppColors;

/**
 * Stateless singleton that draws the "Отмена" (Cancel) label in the muted colour. Unlike Done, it
 * passes no G0.n_2.g argument.
 */
public final class CancelButtonContent implements r2.q_2<Object, Object, Object, Object> {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.L_2 TextButton = (r.L_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        s2.k_2.f(TextButton, "$this$TextButton");
        // Same check as Done: only bit 4 of mask 17 set, together with m(), skips drawing.
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Отмена", null, AppColors.muted, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return e2.p_2.a;
    }
}
