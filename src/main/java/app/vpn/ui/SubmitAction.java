/*
 * Two button callbacks selected by kind. Each reads a string from an AuthViewModel state and
 * passes a coroutine for it to C1.i_2.n on the view model's scope. Kind 0 uses getTgQuery with
 * ResendResetCoroutine; any other kind uses getPendingEmail with TelegramVerifyCoroutine.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;
import app.viewmodel.ResendResetCoroutine;
import app.viewmodel.TelegramVerifyCoroutine;

public final class SubmitAction implements o2.a_2 {
    public final int kind;
    public final AuthViewModel viewModel;

    public SubmitAction(AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AuthViewModel viewModel = this.viewModel;
                String str = (String) viewModel.getTgQuery().getValue();
                // When x2.n_2.H is true for the value, nothing is launched and no error is set,
                // unlike in the form handlers.
                if (!x2.n_2.H(str)) {
                    C1.i_2.n(androidx.lifecycle.M_2.a(viewModel), null, null, new ResendResetCoroutine(viewModel, str, null), 3);
                }
                return b2.p_2.a;
            default:
                AuthViewModel viewModel2 = this.viewModel;
                String str2 = (String) viewModel2.getPendingEmail().getValue();
                if (!x2.n_2.H(str2)) {
                    C1.i_2.n(androidx.lifecycle.M_2.a(viewModel2), null, null, new TelegramVerifyCoroutine(viewModel2, str2, null), 3);
                }
                return b2.p_2.a;
        }
    }
}
