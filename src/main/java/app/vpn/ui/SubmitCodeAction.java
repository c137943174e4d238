package app.vpn.ui;

import app.viewmodel.ConfirmPasswordChange;
import app.viewmodel.SecurityViewModel;

public final class SubmitCodeAction implements o2.a_2 {
    public final SecurityViewModel viewModel;
    public final H.r0_2 code;

    public SubmitCodeAction(SecurityViewModel securityViewModel, H.r0_2 mutableState) {
        this.viewModel = securityViewModel;
        this.code = mutableState;
    }

    @Override
    public final Object b() {
        String str = (String) this.code.getValue();
        SecurityViewModel securityViewModel = this.viewModel;
        p2.l_2.f(str, "code");
        securityViewModel.clearError();
        if (str.length() < 4) {
            securityViewModel.error.j(null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430");
        } else {
            C1.i_2.n(androidx.lifecycle.M_2.a(securityViewModel), null, null, new ConfirmPasswordChange(securityViewModel, str, null), 3);
        }
        return b2.p_2.a;
    }
}
