/*
 * One shared, stateless instance. When called, it either calls composer.j() or draws the fixed
 * text "Текущий пароль" through E.i1_2.b, with defaults for every other argument.
 */
package app.vpn.ui;

public final class CurrentPasswordLabelContent implements r2.p_2<Object, Object, Object> {
    public static final CurrentPasswordLabelContent INSTANCE = new CurrentPasswordLabelContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        int i = ((Number) obj2).intValue();
        // With i = 2, i & 3 is 2, so only then does composer.m() decide to skip. Any other low
        // bits, such as 3 or 0, always draw.
        if ((i & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Текущий пароль", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return e2.p_2.a;
    }
}
