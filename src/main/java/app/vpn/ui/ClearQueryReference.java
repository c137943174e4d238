/*
 * Sends the received string to AppViewModel.submitInput on the object in inherited field d; d must
 * be an AppViewModel, or m throws ClassCastException.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class ClearQueryReference extends s2.a_2 implements r2.l_2 {
    public ClearQueryReference(Object p1, Class p2, String p3, String p4) {
        super(p1, p2, p3, p4);
    }

    @Override
    public final Object m(Object p1) {
        String query = (String) p1;
        s2.k_2.f(query, "p0");
        ((AppViewModel) this.d).submitInput(query);
        return e2.p_2.a;
    }
}
