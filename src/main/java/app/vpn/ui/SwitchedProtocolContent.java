/*
 * Card content that shows "Переключились на " followed by the node a failover moved to
 * (VpnUiState.failoverTo), in highlight colour at size 13. It reads uiState on every pass.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn.VpnUiState;

public final class SwitchedProtocolContent implements r2.q_2 {
    public final H.p0 uiState;

    public SwitchedProtocolContent(H.p0 uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 $this$NeonCard = (r.j_2) obj;
        H.j_2 $composer = (H.j_2) obj2;
        int $changed = ((Number) obj3).intValue();
        s2.k_2.f($this$NeonCard, "$this$NeonCard");
        // The text is drawn unless the bits under mask 17 equal 16 and $composer.m() is true; in
        // that case only $composer.j() runs.
        if (($changed & 17) != 16 || !$composer.m()) {
            E.i1_2.b(A.l_2.c("Переключились на ", ((VpnUiState) uiState.getValue()).getFailoverTo()), null,
                    AppColors.highlight, B0.J_2.h(13), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 200064, 0, 131026);
        } else {
            $composer.j();
        }
        return e2.p_2.a;
    }
}
