/*
 * Renders the "home" destination by building four click callbacks bound to the captured controller
 * and passing them, with the shared AppViewModel, to HomeScreen. Each callback has its own block,
 * opened by composer.B and closed by composer.e. Inside that block a new action object is built
 * only when composer.y reports true for the controller or composer.s returned the H.j_2.a_2.a
 * sentinel; the new object is then passed to composer.g, and otherwise the object from composer.s
 * is reused. Kind 0 of each action class passes the controller to t1.h_2.m with "servers",
 * "settings", "profile" and "speedtest" in turn.
 */
package app.nav;

public final class AccountScreenContent implements r2.Function4 {
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public AccountScreenContent(app.ui2.AppViewModel appViewModel, t1.B_2 navController) {
        this.$appViewModel = appViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function4
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        l.m_2 this_composable = (l.m_2) obj;
        t1.e_2 it = (t1.e_2) obj2;
        H.j_2 composer = (H.j_2) obj3;
        ((java.lang.Number) obj4).intValue();
        // Both checks throw before any composer call when the receiver or the entry argument is
        // null.
        s2.Intrinsics.checkNotNullParameter(this_composable, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(it, "it");
        composer.B(-1500495009);
        t1.B_2 navController = this.$navController;
        boolean changed = composer.y(navController);
        Object s = composer.s();
        Object empty = H.j_2.a_2.a;
        if (changed || s == empty) {
            s = new NavClickAction(0, navController);
            composer.g(s);
        }
        r2.Function0 onServers = (r2.Function0) s;
        composer.e();
        composer.B(-1500492256);
        boolean changed2 = composer.y(navController);
        Object remembered2 = composer.s();
        if (changed2 || remembered2 == empty) {
            // Kind 0 of FilePickAction is the "settings" action; its file-type request lives in a
            // different kind.
            remembered2 = new FilePickAction(0, navController);
            composer.g(remembered2);
        }
        r2.Function0 onSettings = (r2.Function0) remembered2;
        composer.e();
        composer.B(-1500489505);
        boolean changed3 = composer.y(navController);
        Object remembered3 = composer.s();
        if (changed3 || remembered3 == empty) {
            remembered3 = new ProfileActions(0, navController);
            composer.g(remembered3);
        }
        r2.Function0 onProfile = (r2.Function0) remembered3;
        composer.e();
        composer.B(-1500486723);
        boolean changed4 = composer.y(navController);
        Object remembered4 = composer.s();
        if (changed4 || remembered4 == empty) {
            remembered4 = new SpeedtestShortcut(0, navController);
            composer.g(remembered4);
        }
        r2.Function0 onSpeedtest = (r2.Function0) remembered4;
        composer.e();
        // The trailing 0 is passed unchanged as HomeScreen's last argument.
        app.vpn.ui.HomeScreenKt.HomeScreen(this.$appViewModel, onServers, onSettings, onProfile, onSpeedtest, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
