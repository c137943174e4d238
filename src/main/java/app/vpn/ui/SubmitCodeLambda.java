/*
 * Stores each new text value unchanged in the H.r0_2 state and then clears the SecurityViewModel's
 * error.
 */
package app.vpn.ui;

import app.viewmodel.SecurityViewModel;

public final class SubmitCodeLambda implements o2.l_2 {
    public final SecurityViewModel viewModel;
    public final H.r0_2 state;

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        p2.l_2.f(str, "it");
        this.state.setValue(str);
        this.viewModel.clearError();
        return b2.p_2.a;
    }

    public SubmitCodeLambda(SecurityViewModel securityViewModel, H.r0_2 mutableState) {
        this.viewModel = securityViewModel;
        this.state = mutableState;
    }
}
