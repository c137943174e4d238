/*
 * Runs as the login screen's onLoggedIn callback. It refreshes the AppViewModel's data first, then
 * hands "home" and a NavOptionsLambda(0) to the controller's k; that lambda passes "login" and a
 * flag-setting PopUpToLambda(0).
 */
package app.nav;

public final class LoginNavigator implements r2.Function0 {
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public LoginNavigator(app.ui2.AppViewModel appViewModel, t1.B_2 navController) {
        this.$appViewModel = appViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        this.$appViewModel.refreshData();
        NavOptionsLambda build = new NavOptionsLambda(0);
        this.$navController.k("home", build);
        return e2.Unit.INSTANCE;
    }
}
