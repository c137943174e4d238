/*
 * Supplies the text "Сделать основным?" in Colors.textPrimary; it takes no scope and masks its
 * flags with 3, not 17.
 */
package app.vpn.ui;

import E.i1_2;
import H.j_2;
import r2.p_2;
import theme.Colors;

public final class MakeMainDialog implements p_2 {
    public static final MakeMainDialog INSTANCE = new MakeMainDialog();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // A changedArg of 2 gives 2 and lets composer.m() decide; 3 gives 3 and the text is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            i1_2.b("Сделать основным?", null, Colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return e2.p_2.a;
    }
}
