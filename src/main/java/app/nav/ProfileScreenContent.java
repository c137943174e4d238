package app.nav;

/**
 * The profile route: the account screen with the app's view model, the sign-in view model for its
 * session card, and its "Безопасность" row opening the security route.
 */
public final class ProfileScreenContent implements r2.Function4 {
    public final app.ui2.AppViewModel $appViewModel;
    public final app.ui2.LoginViewModel $loginViewModel;
    public final t1.B_2 $navController;

    public ProfileScreenContent(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, t1.B_2 navController) {
        this.$appViewModel = appViewModel;
        this.$loginViewModel = loginViewModel;
        this.$navController = navController;
    }

    @Override // r2.Function4
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        l.m_2 this_composable = (l.m_2) obj;
        t1.e_2 it = (t1.e_2) obj2;
        H.j_2 composer = (H.j_2) obj3;
        ((java.lang.Number) obj4).intValue();
        s2.Intrinsics.checkNotNullParameter(this_composable, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(it, "it");
        // The callback is keyed on navController only, as the other routes' callbacks are.
        composer.B(1373751892);
        t1.B_2 navController = this.$navController;
        boolean changed = composer.y(navController);
        Object remembered = composer.s();
        if (changed || remembered == H.j_2.a_2.a) {
            remembered = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                t1.h_2.m(navController, "security", null, 6);
                return kotlin.Unit.INSTANCE;
            };
            composer.g(remembered);
        }
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function0<kotlin.Unit> onSecurity = (kotlin.jvm.functions.Function0<kotlin.Unit>) remembered;
        composer.e();
        app.vpn.ui.DevicesScreenKtKt.AccountScreen(this.$appViewModel, this.$loginViewModel, onSecurity, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
