/*
 * Writes the given text into the email holder, sets the pass holder to false and clears the view
 * model's errors, the same steps EmailChangeHandler takes.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;

public final class EmailSubmitHandler implements o2.l_2 {
    public final AuthViewModel $viewModel;
    public final H.r0_2 $email$delegate;
    public final H.r0_2 $pass$delegate;

    public EmailSubmitHandler(AuthViewModel authViewModel, H.r0_2 email, H.r0_2 pass) {
        this.$viewModel = authViewModel;
        this.$email$delegate = email;
        this.$pass$delegate = pass;
    }

    @Override
    public final Object l(Object o) {
        // The cast makes a non-string argument fail before any holder is written.
        String str = (String) o;
        p2.l_2.f(str, "it");
        this.$email$delegate.setValue(str);
        this.$pass$delegate.setValue(Boolean.FALSE);
        this.$viewModel.clearErrors();
        return b2.p_2.a;
    }
}
