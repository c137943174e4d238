package app.vpn.ui;

import theme.AppColors;

/**
 * Stateless singleton that draws "Остаться" (Stay) in the muted colour, with no 13 value and no
 * G0.n_2.g argument.
 */
public final class StayButtonContent implements r2.q_2<Object, Object, Object, Object> {
    public static final StayButtonContent INSTANCE = new StayButtonContent();

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.L_2 TextButton = (r.L_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        s2.k_2.f(TextButton, "$this$TextButton");
        // Only bit 4 of mask 17 set, together with m(), skips drawing.
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Остаться", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return e2.p_2.a;
    }
}
