/*
 * One shared, stateless instance that draws the AppIcons.logoIcon value, cast to g0.d_2, through
 * E.U_2.a. It holds no state between calls.
 */
package app.vpn.ui;

import icons.AppIcons;

public final class LogoIconContent implements r2.p_2<Object, Object, Object> {
    public static final LogoIconContent INSTANCE = new LogoIconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            // getValue is called on every draw rather than cached in a field here.
            E.U_2.a((g0.d_2) AppIcons.logoIcon.getValue(), null, null, 0L, composer, 48, 12);
        }
        return e2.p_2.a;
    }
}
