package app.nav;

/**
 * Body of the speedtest destination: a remembered back action that pops the back stack, and the
 * app view model, go to the connection-test screen (TunnelTestScreenKt.tunnelTestScreen).
 */
public final class SpeedtestScreenContent implements r2.r_2 {
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public SpeedtestScreenContent(app.ui2.AppViewModel appViewModel, t1.B_2 navController) {
        this.$appViewModel = appViewModel;
        this.$navController = navController;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        H.j_2 composer = (H.j_2) obj3;
        s2.Intrinsics.checkNotNullParameter(obj, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(obj2, "it");
        composer.B(-1500455730);
        t1.B_2 navController = this.$navController;
        boolean changed = composer.y(navController);
        Object s = composer.s();
        // Rebuilt only on first composition or when navController changes.
        if (changed || s == H.j_2.a_2.a) {
            s = (r2.a_2<kotlin.Unit>) () -> {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            };
            composer.g(s);
        }
        r2.a_2 onBack = (r2.a_2) s;
        composer.e();
        app.vpn.ui.TunnelTestScreenKt.tunnelTestScreen(this.$appViewModel, onBack, composer, 0);
        return e2.p_2.a;
    }
}
