/*
 * Singleton r2.p_2 that draws one fixed text through E.i1_2.b, passing a2.a_2.j and 0L in the size
 * position, unless bits 0 and 1 of p2 equal 2 and $composer.m() is true.
 */
package app.vpn.ui;

public final class SearchTitleContent implements r2.p_2 {
    public static final SearchTitleContent INSTANCE = new SearchTitleContent();

    @Override
    public final Object k(Object p1, Object p2) {
        H.j_2 $composer = (H.j_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && $composer.m()) {
            $composer.j();
        } else {
            E.i1_2.b("\u041f\u043e\u0438\u0441\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", null, a2.a_2.j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 390, 0, 131066);
        }
        return e2.p_2.a;
    }
}
