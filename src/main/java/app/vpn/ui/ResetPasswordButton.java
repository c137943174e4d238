/*
 * Supplies "Сбросить пароль" in Colors.textSecondary, with 12 passed through J_2.h. It calls
 * composer.j() instead when the flag check and composer.m() both hold.
 */
package app.vpn.ui;

import B0.J_2;
import E.i1_2;
import H.j_2;
import e2.p_2;
import r.L_2;
import r2.q_2;
import s2.k_2;
import theme.Colors;

public final class ResetPasswordButton implements q_2 {
    public static final ResetPasswordButton INSTANCE = new ResetPasswordButton();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        L_2 TextButton = (L_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(TextButton, "$this$TextButton");
        // For example, changedArg 48 masks to 16 and defers to composer.m(); 17 masks to 17 and
        // draws.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("Сбросить пароль", null, Colors.textSecondary, J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return p_2.a;
    }
}
