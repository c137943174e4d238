/*
 * Text-change callback shared by several fields and selected by kind: each branch stores the
 * incoming string in the state holder unchanged, then kinds 0 and 1 clear errors on an
 * AuthViewModel, while any other kind clears the error on a SecurityViewModel.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;
import app.viewmodel.SecurityViewModel;

public final class FieldUpdateAction implements o2.l_2 {
    public final int kind;
    /**
     * This field is typed as the common base and cast in each branch, so the kind given to the
     * constructor must match the real view model type, or the cast throws ClassCastException.
     */
    public final androidx.lifecycle.b_2 viewModel;
    public final H.r0_2 state;

    public FieldUpdateAction(androidx.lifecycle.b_2 viewModel, H.r0_2 state, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                p2.l_2.f(it, "it");
                this.state.setValue(it);
                ((AuthViewModel) this.viewModel).clearErrors();
                return b2.p_2.a;
            case 1:
                String it2 = (String) obj;
                p2.l_2.f(it2, "it");
                this.state.setValue(it2);
                ((AuthViewModel) this.viewModel).clearErrors();
                return b2.p_2.a;
            default:
                String it3 = (String) obj;
                p2.l_2.f(it3, "it");
                this.state.setValue(it3);
                ((SecurityViewModel) this.viewModel).clearError();
                return b2.p_2.a;
        }
    }
}
