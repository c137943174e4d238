/*
 * Password visibility button that pairs a NavClickAction of kind 2 over visibleState with a
 * PasswordVisibilityToggleIcon reading the same state. What the click changes is decided inside
 * NavClickAction.
 */
package app.vpn.ui;

import app.nav.NavClickAction;

public final class PasswordToggleFieldAlt implements r2.p_2 {
    public final H.p0<Boolean> visibleState;

    public PasswordToggleFieldAlt(H.p0<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.m()) {
            composer.B(936598530);
            Object rememberedValue = composer.s();
            Object empty = H.j_2.a_2.a;
            H.p0<Boolean> visibleState2 = visibleState;
            // The click action is stored on the first pass only; with no key check, later passes
            // reuse it even if visibleState is a different holder.
            if (rememberedValue == empty) {
                rememberedValue = new NavClickAction(2, visibleState2);
                composer.g(rememberedValue);
            }
            r2.Function0 onClick = (r2.Function0) rememberedValue;
            composer.e();
            E.T_2.a(onClick, null, false, null, null,
                    P.b_2.b(1962983662, new PasswordVisibilityToggleIcon(visibleState2), composer), composer, 196614);
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
