/*
 * Draws "Сделать основным" in Colors.accent inside a scope checked under the name
 * "$this$TextButton". It passes 0L where MakeMainButton passes J_2.h(12).
 */
package app.vpn.ui;

import E.i1_2;
import H.j_2;
import e2.p_2;
import r.L_2;
import r2.q_2;
import s2.k_2;
import theme.Colors;

public final class MakeMainLabel implements q_2 {
    public static final MakeMainLabel INSTANCE = new MakeMainLabel();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        L_2 TextButton = (L_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(TextButton, "$this$TextButton");
        // Only a masked value of 16 reaches composer.m(); any other value, such as 1, draws the
        // text.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("Сделать основным", null, Colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return p_2.a;
    }
}
