/*
 * Renders the "servers" destination by passing the shared AppViewModel to ServersScreen. Unlike
 * the home content, it caches nothing and builds no callbacks, because it holds no controller.
 */
package app.nav;

public final class SecondaryScreen implements r2.Function4 {
    public final app.ui2.AppViewModel $appViewModel;

    public SecondaryScreen(app.ui2.AppViewModel appViewModel) {
        this.$appViewModel = appViewModel;
    }

    @Override // r2.Function4
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        l.m_2 this_composable = (l.m_2) obj;
        t1.e_2 it = (t1.e_2) obj2;
        H.j_2 composer = (H.j_2) obj3;
        ((java.lang.Number) obj4).intValue();
        s2.Intrinsics.checkNotNullParameter(this_composable, "$this$composable");
        s2.Intrinsics.checkNotNullParameter(it, "it");
        app.vpn.ui.ServerComposables.ServersScreen(this.$appViewModel, composer, 0);
        return e2.Unit.INSTANCE;
    }
}
