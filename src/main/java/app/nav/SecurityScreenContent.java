/*
 * Builds the security route's content from two view models and two callbacks. It looks up a
 * SecurityViewModel for the back-stack entry, then unwraps the local Context to the nearest
 * ViewModelStoreOwner to look up an AppViewModel there. It hands both callbacks to SecurityScreen:
 * back pops the back stack, and logout runs SecurityLogoutNavigate with that AppViewModel, the
 * LoginViewModel given at construction and the navController. Each callback is handed to the
 * composer and built again only when its keys change.
 */
package app.nav;

/**
 * The security route: the security screen with the route's own SecurityViewModel; back pops the
 * route, and a session ended there (sign-out everywhere) signs out through SecurityLogoutNavigate
 * with the activity's AppViewModel, the one the root holds.
 */
public final class SecurityScreenContent implements r2.Function4 {
    public final t1.B_2 $navController;
    public final app.ui2.LoginViewModel $loginViewModel;

    public SecurityScreenContent(t1.B_2 navController, app.ui2.LoginViewModel loginViewModel) {
        this.$navController = navController;
        this.$loginViewModel = loginViewModel;
    }

    /**
     * When the owner has a default view-model factory, its default creation extras are passed on;
     * any other owner gets CreationExtras.Empty.
     */
    private static androidx.lifecycle.ViewModel model(Class<? extends androidx.lifecycle.ViewModel> type,
            androidx.lifecycle.ViewModelStoreOwner owner, H.j_2 composer) {
        androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        return r1.b_2.a(s2.y_2.a(type), owner, extras, composer);
    }

    @Override // r2.Function4
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        l.m_2 this_composable = (l.m_2) obj;
        t1.e_2 it = (t1.e_2) obj2;
        H.j_2 composer = (H.j_2) obj3;
        ((java.lang.Number) obj4).intValue();
        s2.Intrinsics.checkNotNullParameter(this_composable, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(it, "it");
        // Looked up on it.entry, unlike the AppViewModel below, which is looked up on the
        // Context's owner.
        app.ui2.SecurityViewModel viewModel = (app.ui2.SecurityViewModel) model(app.ui2.SecurityViewModel.class, it.entry, composer);
        android.content.Context context = (android.content.Context) composer.x(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // LocalContext can be a ContextWrapper around the owner, so the loop unwraps it and stops
        // at the first ViewModelStoreOwner. If the chain ends at a non-null Context that is not an
        // owner, the cast below throws ClassCastException.
        while (!(context instanceof androidx.lifecycle.ViewModelStoreOwner) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        app.ui2.AppViewModel appViewModel = (app.ui2.AppViewModel) model(app.ui2.AppViewModel.class,
                (androidx.lifecycle.ViewModelStoreOwner) context, composer);
        t1.B_2 navController = this.$navController;
        composer.B(-1288317675);
        boolean changed = composer.y(navController);
        Object remembered = composer.s();
        // A new lambda is made and passed back to the composer only when navController changed or
        // the comparison with the sentinel holds. Otherwise the value returned as remembered is
        // used as it is.
        if (changed || remembered == H.j_2.a_2.a) {
            remembered = (r2.a_2<kotlin.Unit>) () -> {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            };
            composer.g(remembered);
        }
        r2.a_2 onBack = (r2.a_2) remembered;
        composer.e();
        composer.B(-1288317674);
        // Both navController and appViewModel are keys because the logout object captures both.
        // The LoginViewModel comes from a final field and is not a key.
        boolean changed2 = composer.y(navController) | composer.y(appViewModel);
        Object remembered2 = composer.s();
        if (changed2 || remembered2 == H.j_2.a_2.a) {
            // Made once each time the lambda is rebuilt and captured by it, so every tap until the
            // next rebuild runs the same SecurityLogoutNavigate.
            SecurityLogoutNavigate logout = new SecurityLogoutNavigate(appViewModel, this.$loginViewModel, navController);
            remembered2 = (r2.a_2<kotlin.Unit>) () -> {
                logout.invoke();
                return kotlin.Unit.INSTANCE;
            };
            composer.g(remembered2);
        }
        r2.a_2 onLoggedOut = (r2.a_2) remembered2;
        composer.e();
        app.vpn.ui.SecurityScreenKt.SecurityScreen(viewModel, onBack, onLoggedOut, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
