/*
 * Fills a card column with a label giving the chart's time span, a gap built from the value 8, and
 * a traffic chart of the download and upload histories plus the connected flag from the VPN state.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn.VpnUiState;

public final class SpeedStatsCard implements o2.q_2 {
    public final H.r0_2 $stats;

    public SpeedStatsCard(H.r0_2 stats) {
        this.$stats = stats;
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
        H.s1_2 statsState = this.$stats;
        // The span is the longer of the two histories, so with 30 download and 25 upload entries
        // the label receives 30.
        int iMax = Math.max(((VpnUiState) statsState.getValue()).downHistory.size(), ((VpnUiState) statsState.getValue()).upHistory.size());
        E.g1.b(B1.M_2.b(iMax, "Скорость за последние ", " с"), null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 8));
        HomeScreenKt.TrafficChart(((VpnUiState) statsState.getValue()).downHistory, ((VpnUiState) statsState.getValue()).upHistory, ((VpnUiState) statsState.getValue()).isConnected(), composer, 0);
        return b2.p_2.a;
    }
}
