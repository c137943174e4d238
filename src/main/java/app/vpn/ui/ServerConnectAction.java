/*
 * Holds one view model and one server; each call to b() hands a new SelectServerJob for that pair
 * to C1.i_2.n, along with androidx.lifecycle.M_2.a(viewModel), and returns b2.p_2.a.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import app.viewmodel.AppViewModel;
import app.viewmodel.SelectServerJob;

public final class ServerConnectAction implements o2.a_2 {
    public final AppViewModel viewModel;
    public final ServerDto server;

    public ServerConnectAction(AppViewModel appViewModel, ServerDto serverDto) {
        this.viewModel = appViewModel;
        this.server = serverDto;
    }

    @Override
    public final Object b() {
        AppViewModel appViewModel = this.viewModel;
        ServerDto serverDto = this.server;
        p2.l_2.f(serverDto, "server");
        C1.i_2.n(androidx.lifecycle.M_2.a(appViewModel), null, null, new SelectServerJob(appViewModel, serverDto, null), 3);
        return b2.p_2.a;
    }
}
