/*
 * Submit handler for a form that both logs in and registers, reading every input from the state
 * holders captured by the constructor. In register mode it first compares the two password fields;
 * if they match, it validates the input and passes a RegisterCoroutine to C1.i_2.n on the view
 * model's scope. In login mode it validates the e-mail and password and passes a LoginJob the same
 * way. A failed check writes a message into the view model's error state and starts no job.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;
import app.viewmodel.LoginJob;
import app.viewmodel.RegisterCoroutine;

public final class LoginAction implements o2.a_2 {
    public final AuthViewModel viewModel;
    public final H.r0_2 registerMode;
    public final H.r0_2 password;
    public final H.r0_2 passwordRepeat;
    public final H.r0_2 mismatchShown;
    public final H.r0_2 email;
    public final H.r0_2 referralCode;

    public LoginAction(AuthViewModel authViewModel, H.r0_2 registerMode, H.r0_2 password, H.r0_2 passwordRepeat, H.r0_2 mismatchShown, H.r0_2 email, H.r0_2 referralCode) {
        this.viewModel = authViewModel;
        this.registerMode = registerMode;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.mismatchShown = mismatchShown;
        this.email = email;
        this.referralCode = referralCode;
    }

    @Override
    public final Object b() {
        if (((Boolean) this.registerMode.getValue()).booleanValue()) {
            // When p2.l_2.a returns false for the two passwords, only the mismatch flag is set: no
            // error text is written and nothing is launched.
            if (!p2.l_2.a((String) this.password.getValue(), (String) this.passwordRepeat.getValue())) {
                this.mismatchShown.setValue(Boolean.TRUE);
            } else {
                String str = (String) this.email.getValue();
                String str2 = (String) this.password.getValue();
                String str3 = (String) this.referralCode.getValue();
                // A referral code for which x2.n_2.H is true is sent as null instead of its raw
                // text.
                if (x2.n_2.H(str3)) {
                    str3 = null;
                }
                p2.l_2.f(str, "email");
                p2.l_2.f(str2, "password");
                // Registration needs a password of at least 8 characters, so a 7-character
                // password sets the error here, while the login branch below rejects only a
                // zero-length password.
                if (x2.n_2.H(str) || str2.length() < 8) {
                    this.viewModel.getError().setValue("E-mail обязателен, пароль — минимум 8 символов");
                } else {
                    C1.i_2.n(androidx.lifecycle.M_2.a(this.viewModel), null, null, new RegisterCoroutine(this.viewModel, str, str2, str3, null), 3);
                }
            }
        } else {
            String str4 = (String) this.email.getValue();
            String str5 = (String) this.password.getValue();
            p2.l_2.f(str4, "email");
            p2.l_2.f(str5, "password");
            if (x2.n_2.H(str4) || str5.length() == 0) {
                this.viewModel.getError().setValue("Введите e-mail и пароль");
            } else {
                C1.i_2.n(androidx.lifecycle.M_2.a(this.viewModel), null, null, new LoginJob(this.viewModel, str4, str5, null), 3);
            }
        }
        return b2.p_2.a;
    }
}
