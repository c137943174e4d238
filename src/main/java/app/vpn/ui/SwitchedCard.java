/*
 * Fills a card column with one highlighted line: a fixed Russian prefix followed by the switchedTo
 * value of the current VPN state.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn.VpnUiState;

public final class SwitchedCard implements o2.q_2 {
    public final H.r0_2 $vpnStatus;

    public SwitchedCard(H.r0_2 vpnStatus) {
        this.$vpnStatus = vpnStatus;
    }

    @Override
    public final Object h(Object o, Object o1, Object o3) {
        r.j_2 columnScope = (r.j_2) o;
        H.j_2 composer = (H.j_2) o1;
        int changed = ((Number) o3).intValue();
        p2.l_2.f(columnScope, "$this$NeonCard");
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
            return b2.p_2.a;
        }
        // String concatenation turns a null switchedTo into the text null rather than throwing.
        E.g1.b("Переключились на " + ((VpnUiState) this.$vpnStatus.getValue()).switchedTo, null, AppColors.highlight, A1.l_2.n(13), null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
        return b2.p_2.a;
    }
}
