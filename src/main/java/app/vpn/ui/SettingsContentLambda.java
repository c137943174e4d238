/*
 * Two-argument callback that casts its first argument to H.j_2 and calls
 * VpnStatusContent.DiagnosticsContent with the captured state and onLogout, then returns b2.p_2.a.
 */
package app.vpn.ui;

import app.viewmodel.AppViewModel;

public final class SettingsContentLambda implements o2.p_2 {
    public final AppViewModel state;
    public final o2.a_2 onLogout;
    public final int changed;

    public SettingsContentLambda(AppViewModel state, o2.a_2 onLogout, int changed) {
        this.state = state;
        this.onLogout = onLogout;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        H.j_2 $composer = (H.j_2) obj;
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before H.v1_2.b, so for example 0 becomes 1 and 4 becomes 5; the
        // second argument only passes through intValue().
        int $changed = H.v1_2.b(this.changed | 1);
        VpnStatusContent.DiagnosticsContent(this.state, this.onLogout, $composer, $changed);
        return b2.p_2.a;
    }
}
