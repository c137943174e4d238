/*
 * Runs one of two UI callbacks chosen by kind. Kind 0 empties the shared AppLog entries, logs a
 * notice of the clear, posts a status message and increments the counter held in payload. Any
 * other kind resets a SecurityViewModel and then invokes payload as a callback. The casts of
 * viewModel and payload must match the kind, or invoke throws ClassCastException.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModel;

import app.support.AppLog;
import app.ui2.AppViewModel;
import app.ui2.SecurityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // The getClass calls here and below only act as null checks; they throw
                // NullPointerException on null and their result is unused.
                AppLog.INSTANCE.getClass();
                AppLog.entries.clear();
                // The notice is logged after the clear, so it survives it.
                AppLog.log("·", "diag", "журнал очищен");
                kotlinx.coroutines.flow.MutableStateFlow<String> mutableValue = appViewModel.getStatusMessage();
                mutableValue.getClass();
                mutableValue.setValue("Журнал очищен");
                // bump the counter so the log view reloads
                H.o0_2 mutableInt = (H.o0_2) this.payload;
                // The counter is read with g and written back one higher through e, so a counter
                // at 3 becomes 4.
                mutableInt.e(mutableInt.g() + 1);
                return Unit.INSTANCE;
            default:
                ((SecurityViewModel) this.viewModel).reset();
                ((Function0) this.payload).invoke();
                return Unit.INSTANCE;
        }
    }
}
