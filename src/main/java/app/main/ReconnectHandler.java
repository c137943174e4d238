/*
 * Implements b() of r2.a_2 as an action chosen by kind over one held target; the cast in each
 * branch must match the object passed with that kind.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;

import app.ui2.AppViewModel;
import app.ui2.TunnelCheckJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import t1.B_2;

/**
 * kind 0 pops the back stack of a B_2, kind 1 invokes a Function0, and any other kind starts
 * TunnelCheckJob on an AppViewModel.
 */
public final class ReconnectHandler implements r2.a_2 {
    public final int kind;
    public final Object target;

    public ReconnectHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((B_2) this.target).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                AppViewModel appViewModel = (AppViewModel) this.target;
                // A new TunnelCheckJob is started only when the current SpeedUi value reports
                // checking as false, so taps made while that flag is set start nothing.
                if (!((AppViewModel.SpeedUi) appViewModel.getSpeedUi().getValue()).getChecking()) {
                    // C2.f_2.v receives the view model's scope and a lambda that runs
                    // TunnelCheckJob.execute with the continuation it is given.
                    C2.f_2.v(ViewModelKt.getViewModelScope(appViewModel), null, null,
                            (scope, continuation) -> new TunnelCheckJob(appViewModel).execute((Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
