/*
 * One shared, stateless instance that draws the title text "Выйти везде?" with default styling.
 * The choice between drawing and composer.j() follows the i & 3 == 2 test.
 */
package app.vpn.ui;

public final class LogoutConfirmTitleContent implements r2.p_2<Object, Object, Object> {
    public static final LogoutConfirmTitleContent INSTANCE = new LogoutConfirmTitleContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // With i = 2, the skip happens only if composer.m() is true, and i = 3 always draws.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Выйти везде?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return e2.p_2.a;
    }
}
