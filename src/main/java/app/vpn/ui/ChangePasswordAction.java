/*
 * Validates a password-change form held in three H.r0_2 states. It either reports the first
 * failing rule through the view model's error or starts the change. The checks run in this order:
 * empty current password, new password shorter than 8 characters, then p2.l_2.a on the new
 * password and its repeat.
 */
package app.vpn.ui;

import app.viewmodel.PasswordChangeStart;
import app.viewmodel.SecurityViewModel;

public final class ChangePasswordAction implements o2.a_2 {
    public final H.r0_2 currentPassword;
    public final H.r0_2 password;
    public final H.r0_2 password2;
    public final SecurityViewModel viewModel;

    public ChangePasswordAction(H.r0_2 mutableState, H.r0_2 mutableState2, H.r0_2 mutableState3, SecurityViewModel securityViewModel) {
        this.viewModel = securityViewModel;
        this.currentPassword = mutableState;
        this.password = mutableState2;
        this.password2 = mutableState3;
    }

    @Override
    public final Object b() {
        String str = (String) this.currentPassword.getValue();
        String str2 = (String) this.password.getValue();
        String str3 = (String) this.password2.getValue();
        SecurityViewModel securityViewModel = this.viewModel;
        p2.l_2.f(str, "currentPassword");
        p2.l_2.f(str2, "password");
        p2.l_2.f(str3, "password2");
        // The previous error is cleared first, so afterwards the error holds at most the message
        // from the check that failed in this call.
        securityViewModel.clearError();
        if (str.length() == 0) {
            securityViewModel.error.j(null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c");
        } else if (str2.length() < 8) {
            securityViewModel.error.j(null, "\u041d\u043e\u0432\u044b\u0439 \u043f\u0430\u0440\u043e\u043b\u044c \u2014 \u043c\u0438\u043d\u0438\u043c\u0443\u043c 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432");
        } else if (p2.l_2.a(str2, str3)) {
            // Only when p2.l_2.a returns true is a PasswordChangeStart built with the current and
            // new passwords and handed to C1.i_2.n along with androidx.lifecycle.M_2.a of the view
            // model.
            C1.i_2.n(androidx.lifecycle.M_2.a(securityViewModel), null, null, new PasswordChangeStart(securityViewModel, str, str2, null), 3);
        } else {
            securityViewModel.error.j(null, "\u041f\u0430\u0440\u043e\u043b\u0438 \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u044e\u0442");
        }
        return b2.p_2.a;
    }
}
