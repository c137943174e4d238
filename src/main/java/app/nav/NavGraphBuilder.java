/*
 * Fills the graph receiver with nine destinations, each a route string paired with its content.
 * Every content object except the "split" one is built here from the same captured AppViewModel,
 * LoginViewModel and controller, so all screens share those instances. Each is wrapped in P.a_2
 * with a fixed number and true, then passed to u1.s_2.a together with the graph and route. The
 * "split" route uses the ready-made ComposableSingletons.splitContent instead. Other classes in
 * this package pass these same route strings, so renaming a route here means changing them there
 * too.
 */
package app.nav;

public final class NavGraphBuilder implements r2.Function1 {
    public final app.ui2.LoginViewModel $loginViewModel;
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public NavGraphBuilder(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, t1.B_2 navController) {
        this.$loginViewModel = loginViewModel;
        this.$appViewModel = appViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        t1.y_2 navGraph = (t1.y_2) obj;
        // Throws before any route is added when the receiver is null.
        s2.Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
        app.ui2.LoginViewModel loginViewModel = this.$loginViewModel;
        app.ui2.AppViewModel appViewModel = this.$appViewModel;
        t1.B_2 navController = this.$navController;
        LoginScreenContent other = new LoginScreenContent(appViewModel, loginViewModel, navController);
        u1.s_2.a(navGraph, "login", new P.a_2(1870612758, true, other));
        AccountScreenContent other2 = new AccountScreenContent(appViewModel, navController);
        u1.s_2.a(navGraph, "home", new P.a_2(166300109, true, other2));
        // The servers content gets only the AppViewModel and no controller.
        SecondaryScreen other3 = new SecondaryScreen(appViewModel);
        u1.s_2.a(navGraph, "servers", new P.a_2(1799197838, true, other3));
        app.main.SettingsScreenContent other4 = new app.main.SettingsScreenContent(appViewModel, loginViewModel, navController);
        u1.s_2.a(navGraph, "settings", new P.a_2(-862871729, true, other4));
        u1.s_2.a(navGraph, "split", ComposableSingletons.splitContent);
        app.main.RetryScreenContent other5 = new app.main.RetryScreenContent(appViewModel, navController);
        u1.s_2.a(navGraph, "diagnostics", new P.a_2(-1892043567, true, other5));
        SpeedtestScreenContent other6 = new SpeedtestScreenContent(appViewModel, navController);
        u1.s_2.a(navGraph, "speedtest", new P.a_2(-259145838, true, other6));
        ProfileScreenContent other7 = new ProfileScreenContent(appViewModel, loginViewModel, navController);
        u1.s_2.a(navGraph, "profile", new P.a_2(1373751891, true, other7));
        // The security content takes the controller first and the LoginViewModel second, an order
        // unlike the other constructors here.
        SecurityScreenContent other8 = new SecurityScreenContent(navController, loginViewModel);
        u1.s_2.a(navGraph, "security", new P.a_2(-1288317676, true, other8));
        return e2.Unit.INSTANCE;
    }
}
