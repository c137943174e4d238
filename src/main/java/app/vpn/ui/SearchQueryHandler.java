/*
 * Writes an incoming string into the held H.p0 and then notifies target: kind 0 calls
 * InputViewModel.onInputChanged, and any other kind calls SecurityViewModel.clearMessages.
 */
package app.vpn.ui;

import app.ui2.InputViewModel;
import app.ui2.SecurityViewModel;

public final class SearchQueryHandler implements r2.l_2 {
    public final int kind;
    public final androidx.lifecycle.b_2 target;
    public final H.p0 state;

    public SearchQueryHandler(androidx.lifecycle.b_2 target, H.p0 state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object m(Object p1) {
        int kind = this.kind;
        String it = (String) p1;
        switch (kind) {
            case 0:
                s2.k_2.f(it, "it");
                // The value is written before the view-model call, so a target whose type does not
                // match kind throws ClassCastException only after the state has already changed.
                state.setValue(it);
                ((InputViewModel) target).onInputChanged();
                return e2.p_2.a;
            default:
                s2.k_2.f(it, "it");
                state.setValue(it);
                ((SecurityViewModel) target).clearMessages();
                return e2.p_2.a;
        }
    }
}
