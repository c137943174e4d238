package app.vpn.ui;

import icons.Icons;

/**
 * Unlike the password icons, this reads Icons.logoIcon through getValue() on every draw and casts
 * the result to g0.d_2.
 */
public final class LogoIconContent implements o2.p_2 {
    public static final LogoIconContent INSTANCE = new LogoIconContent();

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // Only bit 1 of mask 3 set, together with m(), skips drawing.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.Q_2.a((g0.d_2) Icons.logoIcon.getValue(), null, null, 0L, composer, 48, 12);
        }
        return b2.p_2.a;
    }
}
