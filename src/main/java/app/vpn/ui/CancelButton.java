/*
 * Renders the cancel label: a shared callback casts its three arguments, tests two flag bits, and
 * either calls composer.j() or passes "Отмена" in Colors.textSecondary to i1_2.b.
 */
package app.vpn.ui;

import E.i1_2;
import H.j_2;
import e2.p_2;
import r.L_2;
import r2.q_2;
import s2.k_2;
import theme.Colors;

public final class CancelButton implements q_2 {
    public static final CancelButton INSTANCE = new CancelButton();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        L_2 TextButton = (L_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(TextButton, "$this$TextButton");
        // Only a masked value of 16 defers to composer.m(); for example changedArg 17 gives 17 &
        // 17 = 17, so the text is always drawn.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("Отмена", null, Colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return p_2.a;
    }
}
