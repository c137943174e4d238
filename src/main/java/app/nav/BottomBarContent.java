/*
 * Draws the bottom bar only when the current route is one of the four top-level screens, and
 * otherwise draws nothing.
 */
package app.nav;

public final class BottomBarContent implements r2.Function2 {
    public final java.lang.String $route;
    public final t1.B_2 $navController;

    public BottomBarContent(java.lang.String str, t1.B_2 navController) {
        this.$route = str;
        this.$navController = navController;
    }

    @Override // r2.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        // When the low two bits of the second argument equal 2 and composer.m returns true,
        // composer.j runs instead of drawing. For example, 6 & 3 = 2 qualifies, while 3 & 3 = 3
        // does not.
        if ((((java.lang.Number) obj2).intValue() & 3) == 2 && composer.m()) {
            composer.j();
        } else if (f2.q_2.C((java.lang.Iterable) f2.B_2.B(new java.lang.String[]{"home", "servers", "settings", "profile"}), this.$route)) {
            BottomBarKt.BottomBar(this.$route, this.$navController, composer, 0);
        }
        return e2.Unit.INSTANCE;
    }
}
