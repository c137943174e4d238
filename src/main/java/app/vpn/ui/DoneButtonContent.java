/*
 * One shared, stateless instance that draws "Готово" in AppColors.accent inside a TextButton
 * receiver. It is the only label here passing both B0.J_2.h(13) and G0.n_2.g.
 */
package app.vpn.ui;

import theme.AppColors;

public final class DoneButtonContent implements r2.q_2<Object, Object, Object, Object> {
    public static final DoneButtonContent INSTANCE = new DoneButtonContent();

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.L_2 TextButton = (r.L_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        s2.k_2.f(TextButton, "$this$TextButton");
        // For i = 16, i & 17 equals 16, and composer.m() then decides between composer.j() and
        // drawing. For i = 17 the result is 17, so the label is always drawn.
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Готово", null, AppColors.accent, B0.J_2.h(13), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        }
        return e2.p_2.a;
    }
}
