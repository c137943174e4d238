/*
 * Checks a code held in an H.p0 state and either sets an error message on the view model or
 * launches a ConfirmPasswordChange with the code through C2.f_2.v.
 */
package app.vpn.ui;

import app.viewmodel.ConfirmPasswordChange;
import app.ui2.SecurityViewModel;

public final class SubmitCodeAction implements r2.a_2<Object> {
    public final SecurityViewModel viewModel;
    public final H.p0 code;

    public SubmitCodeAction(SecurityViewModel securityViewModel, H.p0 mutableState) {
        this.viewModel = securityViewModel;
        this.code = mutableState;
    }

    @Override
    public final Object b() {
        String str = (String) this.code.getValue();
        SecurityViewModel securityViewModel = this.viewModel;
        s2.k_2.f(str, "code");
        securityViewModel.clearMessages();
        // Messages are cleared before this check. A code of length 3, such as 123, sets the error,
        // while 1234 or anything longer is sent on.
        if (str.length() < 4) {
            securityViewModel.get_errorMessage$solnorex_app().setValue("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434 \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430");
        } else {
            C2.f_2.v(androidx.lifecycle.M_2.a(securityViewModel), null, null, new ConfirmPasswordChange(securityViewModel, str, null), 3);
        }
        return e2.p_2.a;
    }
}
