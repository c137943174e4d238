/*
 * Fills a card column with a fixed heading in the error color saying the connection failed, a gap
 * built from the value 6, and then the current error text taken from the VPN state held in the
 * holder passed to the constructor.
 */
package app.vpn.ui;

import app.theme.AppColors;
import app.vpn.VpnUiState;

public final class ConnectErrorCard implements o2.q_2 {
    public final H.r0_2 $vpnStatus;

    public ConnectErrorCard(H.r0_2 vpnStatus) {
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
        E.g1.b("Не удалось подключиться", null, AppColors.error, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 6));
        String str = ((VpnUiState) this.$vpnStatus.getValue()).getError();
        // A missing error message becomes an empty string, so the second text line is still
        // emitted, just blank.
        if (str == null) {
            str = "";
        }
        E.g1.b(str, null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return b2.p_2.a;
    }
}
