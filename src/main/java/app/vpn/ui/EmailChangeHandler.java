/*
 * Stores new email text in the email holder, sets the pass holder to false and clears the view
 * model's errors.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;

public final class EmailChangeHandler implements o2.l_2 {
    public final AuthViewModel $viewModel;
    public final H.r0_2 $email$delegate;
    public final H.r0_2 $pass$delegate;

    public EmailChangeHandler(AuthViewModel authViewModel, H.r0_2 email, H.r0_2 pass) {
        this.$viewModel = authViewModel;
        this.$email$delegate = email;
        this.$pass$delegate = pass;
    }

    @Override
    public final Object l(Object o) {
        String str = (String) o;
        // The incoming text is passed to p2.l_2.f with the label it before any state is changed.
        p2.l_2.f(str, "it");
        this.$email$delegate.setValue(str);
        Boolean reset = Boolean.FALSE;
        this.$pass$delegate.setValue(reset);
        this.$viewModel.clearErrors();
        return b2.p_2.a;
    }
}
