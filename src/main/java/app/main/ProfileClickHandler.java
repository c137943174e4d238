/*
 * Dispatches on kind: 0 passes the route string "profile" to g_2.m with the target A_2. Any other
 * kind treats target as a SecurityViewModel and launches RevokeOtherSessions in its
 * viewModelScope.
 */
package app.main;

import app.viewmodel.RevokeOtherSessions;
import app.viewmodel.SecurityViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import s1.A_2;
import s1.g_2;

public final class ProfileClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public ProfileClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g_2.m((A_2) this.target, "profile", null, 6);
                return Unit.INSTANCE;
            default:
                SecurityViewModel securityViewModel = (SecurityViewModel) this.target;
                // clearError() is called synchronously before the launch, so it always comes
                // before anything the coroutine does.
                securityViewModel.clearError();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(securityViewModel), null, null, new RevokeOtherSessions(securityViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
