/*
 * Runs one of two actions chosen by kind. Kind 0 calls b() on a wrapped o2.a_2 target. Any other
 * kind launches a DeselectAllCoroutine for a SplitViewModel target through C1.i_2.n, using
 * androidx.lifecycle.M_2.a of that view model.
 */
package app.vpn.ui;

import app.ui2.DeselectAllCoroutine;
import app.ui2.SplitViewModel;

public final class LaunchAction implements o2.a_2 {
    public final int kind;
    public final Object target;

    public LaunchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    ((o2.a_2) this.target).b();
                    return b2.p_2.a;
                }
            default:
                {
                    SplitViewModel splitViewModel = (SplitViewModel) this.target;
                    C1.i_2.n(androidx.lifecycle.M_2.a(splitViewModel), null, null, new DeselectAllCoroutine(splitViewModel, null), 3);
                    return b2.p_2.a;
                }
        }
    }
}
