/*
 * One shared, stateless instance that draws "Выйти везде" in AppColors.danger inside a TextButton
 * receiver. It passes G0.n_2.g like Done but leaves the size value at 0L.
 */
package app.vpn.ui;

import theme.AppColors;

public final class LogOutEverywhereButtonContent implements r2.q_2<Object, Object, Object, Object> {
    public static final LogOutEverywhereButtonContent INSTANCE = new LogOutEverywhereButtonContent();

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.L_2 TextButton = (r.L_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        // The receiver is handed to s2.k_2.f with its name and then ignored. The label is drawn
        // the same way whatever the receiver holds.
        s2.k_2.f(TextButton, "$this$TextButton");
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Выйти везде", null, AppColors.danger, 0L, null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        }
        return e2.p_2.a;
    }
}
