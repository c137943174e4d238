/*
 * Stores the view model and flags of one ServersScreen call; i() takes a composer, casts its
 * second argument to Integer and discards it, then ORs 1 into the flags before H.v1_2.b.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

/**
 * Re-invokes ServersScreen with the stored view model and flags.
 */
public final class ServerListScreenWrapper implements o2.p_2 {
    public final int $$changed;
    public final AppViewModel $viewModel;

    public ServerListScreenWrapper(AppViewModel appViewModel, int changed) {
        this.$viewModel = appViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object o, Object o1) {
        H.j_2 composer = (H.j_2) o;
        ((Integer) o1).intValue();
        int flags = H.v1_2.b(this.$$changed | 1);
        ServerComposables.ServersScreen(this.$viewModel, composer, flags);
        return b2.p_2.a;
    }
}
