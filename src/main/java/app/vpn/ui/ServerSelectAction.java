/*
 * Starts an L2TP exit check for a server. It marks the view model's getL2tpCheck() flow as
 * CHECKING with the server's exit IP, then launches CheckL2tpExitActionKt.checkL2tpExit with that
 * IP as the expected value.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import app.ui2.AppViewModel;
import app.ui2.CheckL2tpExitActionKt;
import app.ui2.L2tpCheckResult;
import app.ui2.L2tpVerdict;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ServerSelectAction implements Function0 {
    public final AppViewModel viewModel;
    public final ServerDto server;

    public ServerSelectAction(AppViewModel appViewModel, ServerDto serverDto) {
        this.viewModel = appViewModel;
        this.server = serverDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppViewModel appViewModel = this.viewModel;
        ServerDto server = this.server;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = appViewModel.getL2tpCheck();
        // While the status is already CHECKING, invoke does nothing, so a second call during a
        // running check starts no new one.
        if (((L2tpCheckResult) stateFlow.getValue()).status != L2tpVerdict.CHECKING) {
            String exitIp = server.getExitIp();
            // A null or blank exit IP, such as "  ", becomes null, so the check receives null
            // rather than whitespace.
            if (exitIp == null || StringsKt.isBlank(exitIp)) {
                exitIp = null;
            }
            stateFlow.setValue(new L2tpCheckResult(L2tpVerdict.CHECKING, null, exitIp));
            // exitIp is reassigned above, so the lambda needs this effectively final copy.
            String expected = exitIp;
            kotlin.jvm.functions.Function2 checkL2tpExitAction = (scope, completion) -> CheckL2tpExitActionKt.checkL2tpExit(appViewModel, expected, (kotlin.coroutines.Continuation) completion);
            C2.f_2.v(androidx.lifecycle.M_2.a(appViewModel), null, null, checkL2tpExitAction, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
