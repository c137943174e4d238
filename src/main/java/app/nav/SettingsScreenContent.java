package app.nav;

/**
 * Body of the "settings" destination (map A; app.main.SettingsScreenContent is its map-B twin): four
 * remembered callbacks and the app view model go to SettingsScreen. The third callback, in the slot
 * SettingsScreen calls onExportLogs, opens "speedtest", as in the twin.
 */
public final class SettingsScreenContent implements r2.Function4 {
    public final app.ui2.AppViewModel $appViewModel;
    public final app.ui2.LoginViewModel $loginViewModel;
    public final t1.B_2 $navController;

    public SettingsScreenContent(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, t1.B_2 navController) {
        this.$appViewModel = appViewModel;
        this.$loginViewModel = loginViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function4
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        s2.Intrinsics.checkNotNullParameter(obj, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(obj2, "it");
        H.j_2 composer = (H.j_2) obj3;
        t1.B_2 navController = this.$navController;
        Object empty = H.j_2.a_2.a;
        composer.B(-1500524739);
        Object onSplit = composer.s();
        if (composer.y(navController) || onSplit == empty) {
            onSplit = new SplitActions(0, navController);
            composer.g(onSplit);
        }
        composer.e();
        composer.B(-1500521956);
        Object onDiagnostics = composer.s();
        if (composer.y(navController) || onDiagnostics == empty) {
            onDiagnostics = new DiagnosticsActions(0, navController);
            composer.g(onDiagnostics);
        }
        composer.e();
        composer.B(-1500519267);
        Object onSpeedtest = composer.s();
        if (composer.y(navController) || onSpeedtest == empty) {
            onSpeedtest = new SpeedtestShortcut(0, navController);
            composer.g(onSpeedtest);
        }
        composer.e();
        composer.B(-1500516519);
        app.ui2.LoginViewModel loginViewModel = this.$loginViewModel;
        // Both are checked on every pass (|): the logout callback holds both.
        boolean changed = composer.y(loginViewModel) | composer.y(navController);
        Object onLogout = composer.s();
        if (changed || onLogout == empty) {
            onLogout = new SecurityLogoutNavigate(this.$appViewModel, loginViewModel, navController);
            composer.g(onLogout);
        }
        composer.e();
        app.vpn.ui.SettingsScreenKt.SettingsScreen(this.$appViewModel, (kotlin.jvm.functions.Function0) onSplit,
                (kotlin.jvm.functions.Function0) onDiagnostics, (kotlin.jvm.functions.Function0) onSpeedtest,
                (kotlin.jvm.functions.Function0) onLogout, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
