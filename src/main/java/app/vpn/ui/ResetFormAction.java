/*
 * Reset handler for the password change form: it resets the view model, launches
 * CancelPasswordChange when a change was left waiting at the code step, and empties the four text
 * states the screen holds.
 */
package app.vpn.ui;

import app.viewmodel.CancelPasswordChange;
import app.ui2.SecurityFormStep;
import app.ui2.SecurityViewModel;

public final class ResetFormAction implements r2.a_2 {
    public final SecurityViewModel viewModel;
    public final H.p0 currentPasswordState;
    public final H.p0 passwordState;
    public final H.p0 password2State;
    public final H.p0 errorState;

    public ResetFormAction(SecurityViewModel securityViewModel, H.p0 state, H.p0 state2, H.p0 state3, H.p0 state4) {
        this.viewModel = securityViewModel;
        this.currentPasswordState = state;
        this.passwordState = state2;
        this.password2State = state3;
        this.errorState = state4;
    }

    @Override
    public final Object b() {
        SecurityViewModel securityViewModel = this.viewModel;
        // Read before reset() so the decision reflects the form the user left; only the code step
        // with the password not yet changed counts.
        boolean wasInCodeStep = securityViewModel.getFormStep().getValue() == SecurityFormStep.CODE && !((Boolean) securityViewModel.getPasswordChanged().getValue()).booleanValue();
        securityViewModel.reset();
        // The cancel runs as a coroutine on the view model's scope, so the fields below are
        // cleared without waiting for it.
        if (wasInCodeStep) {
            C2.f_2.v(androidx.lifecycle.M_2.a(securityViewModel), null, null, new CancelPasswordChange(securityViewModel, null), 3);
        }
        this.currentPasswordState.setValue("");
        this.passwordState.setValue("");
        this.password2State.setValue("");
        // Also clears the local error text, so no message survives the reset.
        this.errorState.setValue("");
        return e2.p_2.a;
    }
}
