/*
 * Draws a short row for the code entry: the icon from AppIcons.codeIcon, a 6-unit gap from
 * Spacing, then the text "Код", with icon and text in one color. When the flag test matches and
 * composer.m() is true, composer.j() runs and none of the three calls is made.
 */
package app.vpn.ui;

import B0.J_2;
import E.U_2;
import E.i1_2;
import H.j_2;
import T.h_2;
import components.Spacing;
import e2.p_2;
import g0.d_2;
import icons.AppIcons;
import r.L_2;
import r2.q_2;
import s2.k_2;
import theme.Colors;

public final class CodeSection implements q_2 {
    public static final CodeSection INSTANCE = new CodeSection();

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        L_2 TextButton = (L_2) scope;
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(TextButton, "$this$TextButton");
        // With changedArg 48, 48 & 17 is 16, so composer.m() decides; with 1 the result is 1 and
        // the row is drawn.
        if ((intValue & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            d_2 code = (d_2) AppIcons.codeIcon.getValue();
            // Read once into a local so the icon and the text below get the same Colors.highlight
            // value.
            long color = Colors.highlight;
            U_2.a(code, null, androidx.compose.foundation.layout.d_2.h(h_2.a_2.a, 16), color, composer, 3504, 0);
            Spacing.space(composer, androidx.compose.foundation.layout.d_2.k(6));
            i1_2.b("Код", null, color, J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return p_2.a;
    }
}
