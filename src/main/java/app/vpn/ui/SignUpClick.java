/*
 * Confirm handler for a form that takes an e-mailed code and a new password. When the two password
 * fields differ, it only sets the mismatch flag. Otherwise it chooses the target e-mail and
 * normalises it, then runs three checks in a fixed order. When all three pass, it gives C1.i_2.n a
 * ConfirmResetJob carrying the e-mail, the code and the new password, on the view model's scope.
 */
package app.vpn.ui;

import java.util.Locale;
import app.viewmodel.AuthViewModel;
import app.viewmodel.ConfirmResetJob;

public final class SignUpClick implements o2.a_2 {
    public final AuthViewModel viewModel;
    public final String email;
    public final H.r0_2 password;
    public final H.r0_2 passwordRepeat;
    public final H.r0_2 mismatchShown;
    public final H.r0_2 code;

    public SignUpClick(AuthViewModel viewModel, String email, H.r0_2 password, H.r0_2 passwordRepeat, H.r0_2 mismatchShown, H.r0_2 code) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
        this.passwordRepeat = passwordRepeat;
        this.mismatchShown = mismatchShown;
        this.code = code;
    }

    @Override
    public final Object b() {
        if (!p2.l_2.a((String) this.password.getValue(), (String) this.passwordRepeat.getValue())) {
            this.mismatchShown.setValue(Boolean.TRUE);
            return b2.p_2.a;
        }
        String str = (String) this.code.getValue();
        AuthViewModel viewModel = this.viewModel;
        String fallbackEmail = this.email;
        String password1 = (String) this.password.getValue();
        String password2 = (String) this.passwordRepeat.getValue();

        p2.l_2.f(fallbackEmail, "email");
        p2.l_2.f(str, "code");
        p2.l_2.f(password1, "password");
        p2.l_2.f(password2, "password2");

        // Without an e-mail passed in, the one stored in the view model is used
        String targetEmail;
        if (x2.n_2.H(fallbackEmail)) {
            targetEmail = (String) viewModel.getTgQuery().getValue();
        } else {
            targetEmail = fallbackEmail;
        }

        String email = x2.n_2.R(targetEmail).toString().toLowerCase(Locale.ROOT);
        p2.l_2.e(email, "toLowerCase(...)");

        // Only the first failing check sets the error: if the code fails H and the password has 5
        // characters, only the code message is shown.
        if (x2.n_2.H(str)) {
            viewModel.getError().setValue("Введите код из письма");
        } else if (password1.length() < 8) {
            viewModel.getError().setValue("Пароль — минимум 8 символов");
        } else if (!password1.equals(password2)) {
            viewModel.getError().setValue("Пароли не совпадают");
        } else {
            C1.i_2.n(androidx.lifecycle.M_2.a(viewModel), null, null, new ConfirmResetJob(viewModel, email, str, password1, null), 3);
        }
        return b2.p_2.a;
    }
}
