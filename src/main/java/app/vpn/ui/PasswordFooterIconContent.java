/*
 * One shared, stateless instance drawing AppIcons.lockMark through E.U_2.a. Its code matches the
 * header and screen icon classes exactly, and only its registration key in SessionDialogs differs.
 */
package app.vpn.ui;

import icons.AppIcons;

public final class PasswordFooterIconContent implements r2.p_2<Object, Object, Object> {
    public static final PasswordFooterIconContent INSTANCE = new PasswordFooterIconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            // The icon value is fetched through getValue on each call and cast to g0.d_2.
            E.U_2.a((g0.d_2) AppIcons.lockMark.getValue(), null, null, 0L, composer, 48, 12);
        }
        return e2.p_2.a;
    }
}
