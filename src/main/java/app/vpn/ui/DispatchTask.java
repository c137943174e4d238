/*
 * Zero-argument callback whose target and payload are read according to kind. Kind 0 flips a
 * boolean MutableState and clears the auth view model's errors. Kind 1 copies the payload string
 * to the clipboard through DevicesScreenKtKt. Any other kind passes the payload string to a
 * one-argument function.
 */
package app.vpn.ui;

import android.content.Context;
import app.screens.LoginScreenKt;
import app.viewmodel.AuthViewModel;
import core.UnitValue;
import functions.Function0;
import functions.Function1;
import runtime.MutableState;

// Click handler; kind selects which action runs.
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, kind, payload. Both objects are cast only inside invoke,
     * so a mismatch shows up on the click, not here.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableState state = (MutableState) payload;
                state.setValue(!LoginScreenKt.isChecked(state));
                ((AuthViewModel) target).clearErrors();
                return UnitValue.instance;
            case 1:
                Context context = (Context) target;
                String str = (String) payload;
                DevicesScreenKtKt.copyToClipboard(context, str);
                return UnitValue.instance;
            default:
                Function1 function1 = (Function1) target;
                function1.invoke((String) payload);
                return UnitValue.instance;
        }
    }
}
