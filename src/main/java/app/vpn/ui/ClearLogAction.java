package app.vpn.ui;

import androidx.lifecycle.ViewModel;

import app.support.DiagnosticLog;
import app.viewmodel.AppViewModel;
import app.viewmodel.SecurityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 needs an AppViewModel and an H.o0_2 payload, any other kind a SecurityViewModel and a
 * Function0; a mismatch makes the casts throw
 */
public final class ClearLogAction implements Function0 {

    public final int kind;
    public final ViewModel viewModel;
    public final Object payload;

    public ClearLogAction(ViewModel viewModel, Object payload, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) this.viewModel;
                DiagnosticLog.INSTANCE.getClass();
                DiagnosticLog.entries.clear();
                // logged after the clear, so the log holds this one entry afterwards
                DiagnosticLog.log("·", "diag", "журнал очищен");
                C2.W_2 mutableValue = appViewModel.mutableStatusMessage;
                mutableValue.getClass();
                mutableValue.j(null, "Журнал очищен");
                // bump the counter so the log view reloads
                H.o0_2 mutableInt = (H.o0_2) this.payload;
                mutableInt.e(mutableInt.g() + 1);
                return Unit.INSTANCE;
            // reset runs before the payload callback is invoked
            default:
                ((SecurityViewModel) this.viewModel).reset();
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
