/*
 * Composable body of the server card: a row with a title column showing the selected server's
 * title and a routing summary, plus a ping badge on the right that appears only when a server is
 * selected. It reads a nullable ServerDto from serverState and AppSettings from splitState, and
 * builds its layout nodes with the same inline sequence used by PingCardContent: start the node,
 * set measure policy, locals, hash and modifier, and close it with heart.r().
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import components.SettingCard;
import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;
import app.vpn.settings.AppSettings;
import theme.AppColors;

public final class ServerInfoCard implements r2.q_2 {
    public final H.p0 serverState;
    public final H.p0 splitState;

    public ServerInfoCard(H.p0 state, H.p0 state2) {
        this.serverState = state;
        this.splitState = state2;
    }

    @Override
    public final Object j(Object column, Object composer, Object intValue) {
        r.j_2 neonCard = (r.j_2) column;
        H.j_2 heart = (H.j_2) composer;
        int __changed = ((Number) intValue).intValue();
        s2.k_2.f(neonCard, "$this$NeonCard");
        // When no argument changed and the composer allows skipping, the earlier output is kept
        // and nothing below runs.
        if ((__changed & 0x11) == 16 && heart.m()) {
            heart.j();
        } else {
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            T.h_2.a_2 row = T.h_2.a_2.a;
            // Row: server title column on the left, ping badge on the right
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
            // The hash is stored again only for a new node or when the stored value differs from
            // rowHash.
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
            H.s1_2 serverValue = serverState;
            ServerDto server = (ServerDto) serverValue.getValue();
            String title;
            // Falls back to the no-server label both when nothing is selected and when the
            // selected server has a null title.
            if (server == null || (title = server.getTitle()) == null) {
                title = "Сервер не выбран";
            }
            long textPrimary = AppColors.TextPrimary;
            // Bold title at size 16, followed by a spacer of 3 before the routing summary.
            long titleSize = B0.J_2.h(16);
            G0.n_2 fontWeight = G0.n_2.g;
            E.i1_2.b(title, null, textPrimary, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, heart, 200064, 0,
                    131026);
            C2.f_2.a(heart, androidx.compose.foundation.layout.d_2.c(row, 3));
            StringBuilder append = new StringBuilder();
            H.s1_2 settingsValue = this.splitState;
            // The summary is an optional auto-select prefix plus the routing mode: autoServer true
            // with splitTunnel false gives the prefix followed by the all-traffic text.
            if (((AppSettings) settingsValue.getValue()).getAutoServer()) {
                append.append("Автовыбор · ");
            }
            String stringBuilder = append.append(((AppSettings) settingsValue.getValue()).getSplitTunnel() ? "Split tunneling ВКЛ"
                    : "Весь трафик через VPN")
                    .toString();
            E.i1_2.b(stringBuilder, null, AppColors.TextSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    heart, 3456, 0, 131058);
            // Closes the text column, so the badge, when present, becomes the row's next child.
            heart.r();
            // heart.B here and heart.e below bracket the conditional badge, so the same calls run
            // whether or not a server is selected.
            heart.B(-1952016863);
            if (serverValue.getValue() != null) {
                ServerDto server2 = (ServerDto) serverValue.getValue();
                int ping;
                if (server2 != null) {
                    ping = server2.getPing();
                } else {
                    ping = 0;
                }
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
                // A ping of 0 or less shows a dash, but the color still comes from
                // pingColor(ping), so ping 0 is drawn in pingColor(0); unlike the ping card, no
                // connection check is made.
                E.i1_2.b(ping > 0 ? ping + " мс" : "—", null, SettingCard.pingColor(ping), B0.J_2.h(12), null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, heart, 199680, 0, 131026);
                // Closes the badge box only inside the branch that opened it.
                heart.r();
            }
            heart.e();
            // This last close ends the outer row.
            heart.r();
        }
        return e2.p_2.a;
    }
}
