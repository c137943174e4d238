/*
 * Renders the "login" destination by passing the LoginViewModel and an onLoggedIn callback to
 * LoginScreen. The callback is a LoginNavigator, which refreshes AppViewModel data and then moves
 * to "home". It is cached with the same composer.B/s/g/e pattern as the home content, but it
 * depends on both the view model and the controller.
 */
package app.nav;

public final class LoginScreenContent implements r2.Function4 {
    public final app.ui2.LoginViewModel $loginViewModel;
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public LoginScreenContent(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, t1.B_2 navController) {
        this.$loginViewModel = loginViewModel;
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
        composer.B(-1500525091);
        app.ui2.AppViewModel appViewModel = this.$appViewModel;
        boolean changed = composer.y(appViewModel);
        t1.B_2 navController = this.$navController;
        // The non-short-circuit | makes composer.y run for both the view model and the controller
        // on every pass. The LoginNavigator is rebuilt if either one reports true, or if
        // composer.s returned the sentinel.
        boolean invalid = changed | composer.y(navController);
        Object s = composer.s();
        if (invalid || s == H.j_2.a_2.a) {
            s = new LoginNavigator(appViewModel, navController);
            composer.g(s);
        }
        r2.Function0 onLoggedIn = (r2.Function0) s;
        composer.e();
        app.screens.LoginScreenKt.LoginScreen(this.$loginViewModel, (kotlin.jvm.functions.Function0) onLoggedIn, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
