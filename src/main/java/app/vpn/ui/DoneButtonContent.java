package app.vpn.ui;

import theme.AppColors;

/**
 * Stateless singleton that draws the "Готово" (Done) label in the accent colour inside a
 * TextButton.
 */
public final class DoneButtonContent implements o2.q_2 {
    public static final DoneButtonContent INSTANCE = new DoneButtonContent();

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.L_2 TextButton = (r.L_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        p2.l_2.f(TextButton, "$this$TextButton");
        // 17 masks bits 0 and 4. If only bit 4 is set and m() is true, j() runs and nothing is
        // drawn.
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.g1.b("Готово", null, AppColors.accent, A1.l_2.n(13), null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        }
        return b2.p_2.a;
    }
}
