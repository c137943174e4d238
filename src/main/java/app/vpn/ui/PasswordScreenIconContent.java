/*
 * One shared, stateless instance that draws AppIcons.lockMark via E.U_2.a. It is identical in code
 * to the footer and header icon classes but is registered under its own key.
 */
package app.vpn.ui;

import icons.AppIcons;

public final class PasswordScreenIconContent implements r2.p_2<Object, Object, Object> {
    public static final PasswordScreenIconContent INSTANCE = new PasswordScreenIconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // i & 3 == 2 with composer.m() true leads to composer.j(), and otherwise the icon is
        // drawn.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.U_2.a((g0.d_2) AppIcons.lockMark.getValue(), null, null, 0L, composer, 48, 12);
        }
        return e2.p_2.a;
    }
}
