/*
 * Resets the security view model and sets the email, password, code and error holders passed in to
 * empty strings.
 */
package app.vpn.ui;

import app.viewmodel.CancelPasswordChange;
import app.viewmodel.SecurityStep;
import app.viewmodel.SecurityViewModel;

public final class CodeResetAction implements o2.a_2 {
    public final H.r0_2 $code;
    public final H.r0_2 $email;
    public final H.r0_2 $error;
    public final H.r0_2 $pass;
    public final SecurityViewModel $viewModel;

    public CodeResetAction(SecurityViewModel securityViewModel, H.r0_2 email, H.r0_2 pass, H.r0_2 code, H.r0_2 error) {
        this.$viewModel = securityViewModel;
        this.$email = email;
        this.$pass = pass;
        this.$code = code;
        this.$error = error;
    }

    @Override
    public final Object b() {
        SecurityViewModel viewModel = this.$viewModel;
        // A change still waiting for its code is cancelled after the reset
        boolean cancelPending = viewModel.step.getValue() == SecurityStep.CODE
                && !((Boolean) viewModel.changeCompleted.getValue()).booleanValue();
        // The pending check above is taken before reset() so it sees the step and completion flag
        // as they were before the reset ran.
        viewModel.reset();
        if (cancelPending) {
            // Passes a new CancelPasswordChange for this view model to C1.i_2.n together with the
            // value from androidx.lifecycle.M_2.a(viewModel).
            C1.i_2.n(androidx.lifecycle.M_2.a(viewModel), null, null, new CancelPasswordChange(viewModel, null), 3);
        }
        this.$email.setValue("");
        this.$pass.setValue("");
        this.$code.setValue("");
        this.$error.setValue("");
        return b2.p_2.a;
    }
}
