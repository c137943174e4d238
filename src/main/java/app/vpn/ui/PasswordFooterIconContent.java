package app.vpn.ui;

/**
 * Makes the same draw call as the screen and header icon classes.
 */
public final class PasswordFooterIconContent implements o2.p_2 {
    public static final PasswordFooterIconContent INSTANCE = new PasswordFooterIconContent();

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // Only bit 1 of mask 3 set, together with m(), skips drawing.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.Q_2.a(C.e_2.a(), null, null, 0L, composer, 48, 12);
        }
        return b2.p_2.a;
    }
}
