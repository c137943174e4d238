/*
 * Dispatches on kind, casting target to match. Kind 0 passes "diagnostics" to g_2.m, 1 calls
 * AppViewModel.refresh(), 2 launches ResendCoroutine with the AuthViewModel's pending e-mail, and
 * 3 writes false into a MutableState. Any other kind forwards to a wrapped Function0.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.ResendCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import s1.A_2;
import s1.g_2;

public final class DiagnosticsClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public DiagnosticsClickHandler(int i10, Object obj) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g_2.m((A_2) this.target, "diagnostics", null, 6);
                return Unit.INSTANCE;
            case 1:
                ((AppViewModel) this.target).refresh();
                return Unit.INSTANCE;
            case 2:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                String str = (String) authViewModel.pendingEmail.getValue();
                // A blank pending e-mail, such as "" or "   ", launches no coroutine, and the call
                // just returns.
                if (!StringsKt.isBlank(str)) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(authViewModel), null, null, new ResendCoroutine(authViewModel, str, null), 3);
                }
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
