/*
 * Forwards a String to submitInput: m casts its argument, checks it through s2.k_2.f under the
 * name "p0", then calls submitInput on d cast to AppViewModel.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class DiagnosticsLogFunction extends s2.a_2 implements r2.l_2 {
    @Override
    public final Object m(Object o) {
        String s = (String) o;
        s2.k_2.f(s, "p0");
        ((AppViewModel) d).submitInput(s);
        return e2.p_2.a;
    }

    public DiagnosticsLogFunction(Object o, Class c, String s, String s1) {
        super(o, c, s, s1);
    }
}
