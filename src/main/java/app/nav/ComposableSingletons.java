package app.nav;

/**
 * Route contents that capture nothing, built once. splitContent is the "split" route: the split-tunnel
 * screen with its view model from the back-stack entry's ViewModelStoreOwner (the screen's default).
 */
public final class ComposableSingletons {
    public static final P.a_2 splitContent = new P.a_2(-1131472380, false, new SplitRouteContent());

    private ComposableSingletons() {}

    static final class SplitRouteContent implements r2.Function4 {
        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            s2.Intrinsics.checkNotNullParameter(scope, "$this$composable");
            s2.Intrinsics.checkNotNullParameter(entry, "it");
            app.vpn.ui.SplitTunnelingScreenKt.SplitTunnelingScreen(null, (H.j_2) composer, 0);
            return e2.Unit.INSTANCE;
        }
    }
}
