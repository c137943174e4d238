/*
 * Logout action: it logs out through the LoginViewModel, resets AppViewModel state, then hands
 * "login" and NavOptionsCommand(0) to the controller's k. That command passes
 * PopUpToHexFormatter(0), which sets the a flag.
 */
package app.nav;

public final class SecurityLogoutNavigate implements r2.Function0 {
    public final app.ui2.LoginViewModel $loginViewModel;
    public final app.ui2.AppViewModel $appViewModel;
    public final t1.B_2 $navController;

    public SecurityLogoutNavigate(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, t1.B_2 navController) {
        this.$loginViewModel = loginViewModel;
        this.$appViewModel = appViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function0
    public final java.lang.Object invoke() {
        this.$loginViewModel.logout();
        // Both view models are reset before k is reached.
        this.$appViewModel.resetState();
        NavOptionsCommand build = new NavOptionsCommand(0);
        this.$navController.k("login", build);
        return e2.Unit.INSTANCE;
    }
}
