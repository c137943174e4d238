/*
 * Composable body of the connection test card: a row with a title column on the left and a small
 * shaped badge on the right, all read from the VpnUiState in pingState. The title column shows a
 * fixed heading and a subtitle built from the ping and connection flags; the badge shows the ping
 * in milliseconds colored by SettingCard.pingColor, or an arrow when there is nothing to show.
 * Each of the three layout nodes is emitted by the same inline sequence of starting the node, then
 * setting the measure policy, locals, hash and modifier, and is later closed with heart.r().
 */
package app.vpn.ui;

import components.SettingCard;
import app.vpn.VpnUiState;
import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;
import theme.AppColors;

public final class PingCardContent implements r2.q_2 {
    public final H.p0 pingState;

    public PingCardContent(H.p0 state) {
        pingState = state;
    }

    @Override
    public final Object j(Object column, Object composer, Object intValue) {
        r.j_2 neonCard = (r.j_2) column;
        H.j_2 heart = (H.j_2) composer;
        int __changed = ((Number) intValue).intValue();
        s2.k_2.f(neonCard, "$this$NeonCard");
        // When no argument changed and the composer allows skipping, the previous output is kept
        // and nothing below runs.
        if ((__changed & 0x11) == 16 && heart.m()) {
            heart.j();
        } else {
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            T.h_2.a_2 row = T.h_2.a_2.a;
            // Row: title column on the left, ping badge on the right
            r.K_2 row2 = r.I_2.a(r.b_2.a, centerVertically, heart, 48);
            int rowHash = heart.o();
            H.A0_2 rowLocals = heart.F();
            T.h_2 modifier = T.g_2.c(heart, row);
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            // A null from heart.z() ends composition with an exception before the row node is
            // started.
            if (heart.z() == null) {
                A2.h_2.n();
                throw null;
            }
            heart.l();
            if (heart.D()) {
                heart.J(nodeFactory);
            } else {
                heart.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p(heart, row2, setMeasurePolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(heart, rowLocals, setLocals);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            // The composite hash is written again only for a new node or when the stored value
            // differs from rowHash, which avoids redundant updates.
            if (heart.D() || !s2.k_2.a(heart.s(), rowHash)) {
                C1.N_2.a(rowHash, heart, rowHash, setHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(heart, modifier, setModifier);
            T.h_2 columnModifier = r.M_2.a.b(row, 1.0F, true);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, heart, 0);
            int columnHash = heart.o();
            H.A0_2 columnLocals = heart.F();
            T.h_2 modifier2 = T.g_2.c(heart, columnModifier);
            if (heart.z() == null) {
                A2.h_2.n();
                throw null;
            }
            heart.l();
            if (heart.D()) {
                heart.J(nodeFactory);
            } else {
                heart.G();
            }
            B0.J_2.p(heart, columnPolicy, setMeasurePolicy);
            B0.J_2.p(heart, columnLocals, setLocals);
            if (heart.D() || !s2.k_2.a(heart.s(), columnHash)) {
                C1.N_2.a(columnHash, heart, columnHash, setHash);
            }
            B0.J_2.p(heart, modifier2, setModifier);
            long textPrimary = AppColors.TextPrimary;
            long titleSize = B0.J_2.h(15);
            G0.n_2 fontWeight = G0.n_2.g;
            // Bold heading at size 15 in the primary color, followed by a spacer of 3 before the
            // subtitle.
            E.i1_2.b("Тест соединения", null, textPrimary,
                    titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, heart, 200070, 0, 131026);
            C2.f_2.a(heart, androidx.compose.foundation.layout.d_2.c(row, 3));
            H.s1_2 state = pingState;
            // The subtitle depends only on pingMs > 0, so a recorded ping shows here even
            // while disconnected. Otherwise the text depends on whether the tunnel is up.
            E.i1_2.b(((VpnUiState) state.getValue()).getPingMs() > 0
                    ? B.z_2.b(((VpnUiState) state.getValue()).getPingMs(), "Пинг ",
                    " мс · скорость и потери по запросу")
                    : ((VpnUiState) state.getValue()).isConnected()
                    ? "Проверить пинг, скорость и потери через VPN"
                    : "Пинг и скорость — до подключения покажет прямое соединение",
                    null, AppColors.TextSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, heart,
                    3456, 0, 131058);
            // Closes the title column node, so the badge becomes the row's second child.
            heart.r();
            // pingMs is read once here and used for both the badge text and its color.
            int pingMs = ((VpnUiState) state.getValue()).getPingMs();
            // The badge box draws its text over a shaped background with padding around it.
            T.h_2 badgeModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.b(row,
                    A2.h_2.b(336599081), w.f_2.a()), 10, 5);
            q0.G_2 boxMeasurePolicy = r.e_2.e(T.b_2.a_2.a, false);
            int boxHash = heart.o();
            H.A0_2 boxLocals = heart.F();
            T.h_2 modifier3 = T.g_2.c(heart, badgeModifier);
            if (heart.z() == null) {
                A2.h_2.n();
                throw null;
            }
            heart.l();
            if (heart.D()) {
                heart.J(nodeFactory);
            } else {
                heart.G();
            }
            B0.J_2.p(heart, boxMeasurePolicy, setMeasurePolicy);
            B0.J_2.p(heart, boxLocals, setLocals);
            if (heart.D() || !s2.k_2.a(heart.s(), boxHash)) {
                C1.N_2.a(boxHash, heart, boxHash, setHash);
            }
            B0.J_2.p(heart, modifier3, setModifier);
            // Unlike the subtitle, the badge needs both a live connection and a positive ping:
            // connected with 42 shows 42 мс in pingColor(42), while disconnected with a stored 42
            // shows the muted arrow.
            E.i1_2.b(((VpnUiState) state.getValue()).isConnected() && pingMs > 0 ? pingMs + " мс" : "→", null,
                    ((VpnUiState) state.getValue()).isConnected() && pingMs > 0 ? SettingCard.pingColor(pingMs) : AppColors.TextMuted, B0.J_2.h(12), null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, heart, 199680, 0, 131026);
            // These two closing calls end the badge box and then the outer row, the two nodes
            // still open.
            heart.r();
            heart.r();
        }
        return e2.p_2.a;
    }
}
