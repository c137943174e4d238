/*
 * Zero-argument action over an AppViewModel whose kind picks one of two branches. In kind 0 it
 * reads a Pair from getFasterServer() and, when the Pair's second element is a ServerDto, clears
 * that state and launches a SelectServerJob for that server.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import app.ui2.AppViewModel;
import app.ui2.SelectServerJob;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the behaviour. 0 consumes the pending connection, and any other value calls
 * refresh().
 */
public final class ConnectAction implements Function0 {
    public final int kind;
    public final AppViewModel viewModel;

    public ConnectAction(AppViewModel appViewModel, int kind) {
        this.kind = kind;
        this.viewModel = appViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AppViewModel appViewModel = this.viewModel;
        switch (i) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = appViewModel.getFasterServer();
                Pair currentState = (Pair) stateFlow.getValue();
                // Nothing happens when the flow holds null or a Pair whose second element is null.
                if (currentState != null) {
                    ServerDto server = (ServerDto) currentState.getSecond();
                    if (server != null) {
                        // The flow is cleared before the job is launched, so a second invoke finds
                        // null and starts no second selection for the same server.
                        stateFlow.setValue(null);
                        SelectServerJob selectJob = new SelectServerJob(appViewModel, server, null);
                        C2.f_2.v(androidx.lifecycle.M_2.a(appViewModel), null, null, selectJob, 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                appViewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
