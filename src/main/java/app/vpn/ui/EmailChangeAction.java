/*
 * Text-change callback for the e-mail field: it stores the new text as it is, sets the
 * password-mismatch flag back to false and clears the view model's errors, so editing the address
 * hides both kinds of message.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;

public final class EmailChangeAction implements o2.l_2 {
    public final AuthViewModel viewModel;
    public final H.r0_2 email;
    public final H.r0_2 mismatchShown;

    public EmailChangeAction(AuthViewModel authViewModel, H.r0_2 email, H.r0_2 mismatchShown) {
        this.viewModel = authViewModel;
        this.email = email;
        this.mismatchShown = mismatchShown;
    }

    @Override
    public final Object l(Object obj) {
        String it = (String) obj;
        p2.l_2.f(it, "it");
        this.email.setValue(it);
        this.mismatchShown.setValue(Boolean.FALSE);
        this.viewModel.clearErrors();
        return b2.p_2.a;
    }
}
