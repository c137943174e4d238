/*
 * Supplies the link button's content: the text "Ссылка" in Colors.accent, with 13 passed through
 * J_2.h. When the flag test and composer.m() both hold, composer.j() runs instead.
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

public final class CopyLinkButton implements q_2 {
    public static final CopyLinkButton INSTANCE = new CopyLinkButton();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        L_2 TextButton = (L_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(TextButton, "$this$TextButton");
        // Bits 0 and 4 are kept by the mask 17; only the result 16 lets composer.m() decide.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("Ссылка", null, Colors.accent, J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return p_2.a;
    }
}
