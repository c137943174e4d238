/*
 * Click callback for one server row: b() passes a new SelectServerJob for the stored view model
 * and server to C2.f_2.v, along with androidx.lifecycle.M_2.a(viewModel), and returns e2.p_2.a.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import app.ui2.AppViewModel;
import app.ui2.SelectServerJob;

public final class ServerItemClick implements r2.a_2 {
    public final AppViewModel vm;
    public final ServerDto server;

    public ServerItemClick(AppViewModel vm, ServerDto server) {
        this.vm = vm;
        this.server = server;
    }

    @Override
    public final Object b() {
        AppViewModel viewModel = vm;
        ServerDto target = server;
        s2.k_2.f(target, "server");
        C2.f_2.v(androidx.lifecycle.M_2.a(viewModel), null, null, new SelectServerJob(viewModel, target, null), 3);
        return e2.p_2.a;
    }
}
