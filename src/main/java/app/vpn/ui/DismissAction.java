/*
 * Zero-argument action whose kind decides how payload is read. Kind 0 treats it as an
 * AppViewModel, clears that view model's built-in server and resets its L2TP check to a fresh
 * L2tpCheckResult. Any other kind treats it as a Function0 and calls it.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;
import app.ui2.L2tpCheckResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {


    public final int kind;

    /**
     * The payload's type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public DismissAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) this.payload;
                appViewModel.getBuiltinServer().setValue(null);
                L2tpCheckResult l2tpCheckResult = new L2tpCheckResult();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = appViewModel.getL2tpCheck();
                stateFlow.getClass();
                stateFlow.setValue(l2tpCheckResult);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.payload;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
