package app.main;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.AppViewModel;
import app.viewmodel.TunnelCheckJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import s1.A_2;

/**
 * kind 0 calls n() on an A_2, kind 1 invokes a Function0, and any other kind starts TunnelCheckJob
 * on an AppViewModel.
 */
public final class ReconnectHandler implements Function0 {
    public final int kind;
    public final Object target;

    public ReconnectHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((A_2) this.target).n();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                AppViewModel appViewModel = (AppViewModel) this.target;
                // A check is launched only while SpeedUi.checking is false. Taps made while it is
                // true do nothing.
                if (!((AppViewModel.SpeedUi) appViewModel.mutableSpeedUi.getValue()).checking) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(appViewModel), null, null, new TunnelCheckJob(appViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
