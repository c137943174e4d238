/*
 * Card content for the speed history: a caption giving the number of seconds covered, an 8-unit
 * gap, then HomeScreenKt.TrafficChart fed both histories and the connection flag, all read from
 * the observed VpnUiState.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn.VpnUiState;

public final class SpeedStatsContent implements r2.q_2 {
    public final H.p0 uiState;

    public SpeedStatsContent(H.p0 uiState) {
        this.uiState = uiState;
    }

    @Override
    public final Object j(Object $this$NeonCard, Object obj2, Object obj3) {
        r.j_2 $this$NeonCard2 = (r.j_2) $this$NeonCard;
        H.j_2 $composer = (H.j_2) obj2;
        int $changed = ((Number) obj3).intValue();
        s2.k_2.f($this$NeonCard2, "$this$NeonCard");
        if (($changed & 17) != 16 || !$composer.m()) {
            H.s1_2 state = this.uiState;
            // The seconds count is the longer of the two histories: 30 download samples and 25
            // upload samples give 30, placed between "Скорость за последние " and " с".
            E.i1_2.b(B.z_2.b(Math.max(((VpnUiState) state.getValue()).getDownHistory().size(),
                    ((VpnUiState) state.getValue()).getUpHistory().size()), "Скорость за последние ", " с"), null,
                    AppColors.textSecondary, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 3456, 0, 131058);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 8));
            // uiState is read again for every argument, so each value comes from the state at that
            // read.
            HomeScreenKt.TrafficChart(((VpnUiState) state.getValue()).getDownHistory(),
                    ((VpnUiState) state.getValue()).getUpHistory(), ((VpnUiState) state.getValue()).isConnected(),
                    $composer, 0);
        } else {
            $composer.j();
        }
        return e2.p_2.a;
    }
}
