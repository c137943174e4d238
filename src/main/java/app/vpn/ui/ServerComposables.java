/*
 * Draws the server picker. ServersScreen reads the server list, refresh flag, error text, settings
 * and preferred server from the view model. It shows a header with two action buttons, then either
 * an error line, a progress box followed by an early return, or a list whose item content comes
 * from ServerListItems. ServerRow renders one server card with flag, title, optional city,
 * protocol or load details, ping and a trailing mark, and calls ProtocolLabel for built-in
 * servers. All three functions follow one composer protocol: derive dirty bits from the changed
 * flags, take either the composer.j() branch or build the layout, then store an object holding
 * their arguments in the d field of the scope from composer.V().
 */
package app.vpn.ui;




import com.solnorex.app.data.model.ServerDto;

import common.CallbackLambda;

import components.SettingCard;

import icons.AppIcons;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

import theme.AppColors;

import app.ui2.AppViewModel;

public final class ServerComposables {
    /**
     * Draws the fixed "L2TP/IPsec" text in Accent at size 10 inside one box node whose modifier
     * chain uses Accent passed through a0.F_2.b with 0.18 and with 0.55, the w.f_2.a() shape, and
     * the values 7 and 2 through c_2.g.
     */
    public static final void ProtocolLabel(H.j_2 parentComposer, int changed) {
        H.l_2 composer = parentComposer.a(-1410184459);
        int dirty;
        // The values 2 and 4 of changed belong to the only tracked value. When the caller leaves
        // them clear, the slot becomes 4 if composer.A returns true for the label text, else 2.
        // ServerRow passes 6, so this check is bypassed and dirty starts as 6.
        if ((changed & 6) == 0) {
            dirty = (composer.A("L2TP/IPsec") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 holds only when value 2 is set and value 1 is clear. With dirty 6 it is
        // 2, so the composer.m() check decides. With dirty 4 it is 0, so a 4 always leads to the
        // build branch.
        if ((dirty & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            T.h_2 clipped = A2.a_2.e(T.h_2.a_2.a, w.f_2.a());
            long accent = AppColors.Accent;
            T.h_2 modifier = androidx.compose.foundation.layout.c_2.g(n.m_2.a(androidx.compose.foundation.a_2.b(clipped,
                    a0.F_2.b(accent, 0.18F), a0.c0_2.a), 1, a0.F_2.b(accent, 0.55F), w.f_2.a()), 7, 2);
            q0.G_2 measurePolicy = r.e_2.e(T.b_2.a_2.a, false);
            // Node sequence repeated throughout this file: read composer.P_3 and composer.P(),
            // combine the modifier through T.g_2.c, call composer.l(), then J(nodeFactory) or G()
            // depending on composer.O. After that, measure policy, locals, hash and modifier are
            // written through B0.J_2.p with the matching s0.g_2.a_2 setters, and a later
            // composer.T(true) pairs with the sequence.
            int hash = composer.P_3;
            H.A0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, modifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, measurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, localMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            // The hash setter runs when composer.O is true or s2.k_2.a does not report the value
            // from composer.s() as matching hash; otherwise b.b_2.b is not called.
            if (composer.O || !s2.k_2.a(composer.s(), hash)) {
                b.b_2.b(hash, composer, hash, setHash);
            }
            B0.J_2.p(composer, materialized, s0.g_2.a_2.c_4);
            // dirty & 0xe carries the label's own slot bits into the text call. With dirty 6, the
            // flags become 6 | 0x30d80.
            E.i1_2.b("L2TP/IPsec", null, accent, B0.J_2.h(10), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            composer.T(true);
        }
        // Runs on both branches. When composer.V() returns a scope, its d field gets a
        // RecomposeContent built from the caller's changed value, not from dirty.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new RecomposeContent(changed);
        }
    }

    /**
     * Four tracked parameters are checked with the masks 6, 0x30, 0x180 and 0xc00, and onClick's
     * full slot is 0x1c00. The server is tested through composer.A, the two booleans through
     * composer.f, and onClick through composer.y.
     */
    public static final void ServerRow(ServerDto server, boolean selected, boolean active, r2.a_2<e2.p_2> onClick,
            H.j_2 parentComposer, int changed) {
        H.l_2 composer = parentComposer.a(1328381690);
        int dirty;
        // Each slot is filled only if the caller left it clear, and ServerItemContent passes 0, so
        // all four are computed here. Results are server 4 or 2, selected 32 or 16, active 256 or
        // 128, and onClick 2048 or 1024, with the larger value when the composer call returns
        // true.
        if ((changed & 6) == 0) {
            dirty = (composer.A(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.y(onClick) ? 2048 : 1024;
        }
        // 0x493 picks values 1 and 2 of the first slot plus 16, 128 and 1024. Equality with 1170
        // (2+16+128+1024) needs value 1 clear and every slot at its smaller value. Example: if
        // composer.f(selected) returns true, that slot holds 32, bit 16 is missing, and the card
        // is built.
        if ((dirty & 0x493) == 1170 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 modifierCompanion = T.h_2.a_2.a;
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F);
            float largeDp = 16;
            T.h_2 clipped = A2.a_2.e(fullWidth, w.f_2.b(largeDp));
            long cardColor;
            // Selected cards use AppColors.Card as given; the others pass Card and 0.55 through
            // a0.F_2.b.
            if (selected) {
                cardColor = AppColors.Card;
            } else {
                cardColor = a0.F_2.b(AppColors.Card, 0.55F);
            }
            androidx.compose.ui.graphics.Shape rectangle = a0.c0_2.a;
            T.h_2 background = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle);
            // Selected gives border width 1.5 and an Accent-to-AccentSecondary brush. Otherwise
            // the width is 1 and both stops of the brush are Track, so the same a0.U_2 brush type
            // and w.f_2.b(16) shape are used in both cases.
            float borderWidth = selected ? (float) 1.5 : 1;
            a0.U_2 borderBrush;
            if (selected) {
                a0.F_2[] borderColors = new a0.F_2[2];
                long accent = AppColors.Accent;
                borderColors[0] = new a0.F_2(accent);
                long accentSecondary = AppColors.AccentSecondary;
                borderColors[1] = new a0.F_2(accentSecondary);
                List borderColorList = f2.k_2.t(borderColors);
                borderBrush = new a0.U_2(borderColorList, 0L, 9187343241974906880L, 0);
            } else {
                a0.F_2[] borderColors = new a0.F_2[2];
                long track = AppColors.Track;
                borderColors[0] = new a0.F_2(track);
                borderColors[1] = new a0.F_2(track);
                List borderColorList = f2.k_2.t(borderColors);
                borderBrush = new a0.U_2(borderColorList, 0L, 9187343241974906880L, 0);
            }
            T.h_2 bordered = n.m_2.b(background, borderWidth, borderBrush, w.f_2.b(largeDp));
            // A new CallbackLambda (tag 3) wrapping onClick is built and passed to composer.g only
            // when onClick's slot equals 2048 or composer.s() returns the H.j_2.a_2.a marker.
            // Otherwise the object from composer.s() is reused. This B call is paired with the
            // T(false) right after the cast.
            composer.B(-1341828113);
            // The test is true only when composer.y(onClick) returned true or the caller supplied
            // 2048 in that slot. A slot of 1024 gives 0.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.s();
            if (onClickChanged != 0 || remembered == H.j_2.a_2.a) {
                remembered = new CallbackLambda(3, onClick);
                composer.g(remembered);
            }
            r2.a_2 clickHandler = (r2.a_2) remembered;
            composer.T(false);
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.b_2.c(bordered, false, null,
                    clickHandler, 7), 14);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            // Card row with arrangement r.b_2.a and alignment T.b_2.a_2.k. nodeFactory and the
            // four setters read here are reused for the icon box that follows.
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, centerVertically, composer, 48);
            int rowHash = composer.P_3;
            H.A0_2 rowLocals = composer.P();
            T.h_2 rowMaterialized = T.g_2.c(composer, rowModifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, rowLocals, setLocals);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.O || !s2.k_2.a(composer.s(), rowHash)) {
                b.b_2.b(rowHash, composer, rowHash, setHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, rowMaterialized, setModifier);
            r.M_2 rowScope = r.M_2.a;
            // Icon box: d_2.h with 38, the shape w.f_2.b(12), and a two-stop brush of Accent and
            // AccentSecondary passed through a0.F_2.b with 0.35 and 0.25. Its content alignment is
            // T.b_2.a_2.e.
            T.h_2 iconBoxHeight = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 38);
            float mediumDp = 12;
            T.h_2 iconBoxClipped = A2.a_2.e(iconBoxHeight, w.f_2.b(mediumDp));
            a0.F_2[] iconColors = new a0.F_2[2];
            long fadedAccent = a0.F_2.b(AppColors.Accent, 0.35F);
            iconColors[0] = new a0.F_2(fadedAccent);
            long fadedSecondary = a0.F_2.b(AppColors.AccentSecondary, 0.25F);
            iconColors[1] = new a0.F_2(fadedSecondary);
            List iconColorList = f2.k_2.t(iconColors);
            T.h_2 iconBox = androidx.compose.foundation.a_2.a(iconBoxClipped, new a0.U_2(iconColorList, 0L, 9187343241974906880L, 0), null, 6);
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int boxHash = composer.P_3;
            H.A0_2 boxLocals = composer.P();
            T.h_2 boxMaterialized = T.g_2.c(composer, iconBox);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, boxPolicy, setMeasurePolicy);
            B0.J_2.p(composer, boxLocals, setLocals);
            if (composer.O || !s2.k_2.a(composer.s(), boxHash)) {
                b.b_2.b(boxHash, composer, boxHash, setHash);
            }
            B0.J_2.p(composer, boxMaterialized, setModifier);
            // The country code is preferred, and the country name is used only when the code is
            // null. An empty code string is not replaced.
            String countryCode = server.getCountryCode();
            if (countryCode == null) {
                countryCode = server.getCountry();
            }
            // The text from A2.q_2.W is upper-cased with Locale.ROOT, so the result does not
            // depend on the device language. If W yields "de", code is "DE".
            String code = A2.q_2.W(countryCode).toString().toUpperCase(Locale.ROOT);
            s2.k_2.e(code, "toUpperCase(...)");
            // Two Latin letters are turned into a regional-indicator flag emoji.
            String flag;
            resolved: {
                notLetters: {
                    // Both checks must pass: length exactly 2, and each char between 'A' and 'Z'
                    // ('[' is the character right after 'Z'). A digit or a non-ASCII letter breaks
                    // to notLetters and the fallback; for example "D1" fails on '1', and "USA"
                    // fails on length.
                    if (code.length() == 2) {
                        for (int index = 0; index < code.length(); index++) {
                            char letter = code.charAt(index);
                            if ('A' > letter || letter >= '[') {
                                break notLetters;
                            }
                        }
                        // 'A' (65) + 127397 = 127462, which is above 0xFFFF, so Character.toChars
                        // returns two chars for each letter and the joined flag string has length
                        // 4.
                        char[] firstChars = Character.toChars(code.charAt(0) + 127397);
                        s2.k_2.e(firstChars, "toChars(...)");
                        String first = new String(firstChars);
                        char[] secondChars = Character.toChars(code.charAt(1) + 127397);
                        s2.k_2.e(secondChars, "toChars(...)");
                        flag = first.concat(new String(secondChars));
                        // break resolved skips the fallback assignment; break notLetters above
                        // lands on it.
                        break resolved;
                    }
                }
                // The fallback works on the original countryCode, not the upper-cased code. When
                // A2.q_2.M returns true for it, a fixed escaped symbol is shown; otherwise the
                // result of A2.r_2.Y with 2 is shown.
                flag = A2.q_2.M(countryCode) ? "\ud83c\udf10" : A2.r_2.Y(2, countryCode);
            }
            E.i1_2.b(flag, null, 0L, B0.J_2.h(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131062);
            // Closes the icon box node. The gap after it reuses the value 12 through d_2.k.
            composer.T(true);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(mediumDp));
            // The middle column is the only child whose modifier comes from rowScope.b, with 1.0F
            // and true.
            T.h_2 weighted = rowScope.b(modifierCompanion, 1.0F, true);
            r.b_2$k topArrangement = r.b_2.c;
            // Middle column holding a title row, a gap of smallDp through d_2.c, then a details
            // row. columnNodeFactory and the column setters are reused by every nested node up to
            // and including the ping column.
            r.i_2 columnPolicy = r.g_2.a(topArrangement, T.b_2.a_2.l, composer, 0);
            int columnHash = composer.P_3;
            H.A0_2 columnLocals = composer.P();
            T.h_2 columnMaterialized = T.g_2.c(composer, weighted);
            s0.g_2.c_4.getClass();
            A_2$a columnNodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(columnNodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b columnSetPolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, columnPolicy, columnSetPolicy);
            g_2$a_2$d columnSetLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, columnLocals, columnSetLocals);
            g_2$a_2$a columnSetHash = s0.g_2.a_2.f;
            if (composer.O || !s2.k_2.a(composer.s(), columnHash)) {
                b.b_2.b(columnHash, composer, columnHash, columnSetHash);
            }
            g_2$a_2$c columnSetModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, columnMaterialized, columnSetModifier);
            r.b_2$j startArrangement = r.b_2.a;
            r.K_2 titlePolicy = r.I_2.a(startArrangement, centerVertically, composer, 48);
            int titleHash = composer.P_3;
            H.A0_2 titleLocals = composer.P();
            T.h_2 titleMaterialized = T.g_2.c(composer, modifierCompanion);
            composer.l();
            if (composer.O) {
                composer.J(columnNodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, titlePolicy, columnSetPolicy);
            B0.J_2.p(composer, titleLocals, columnSetLocals);
            if (composer.O || !s2.k_2.a(composer.s(), titleHash)) {
                b.b_2.b(titleHash, composer, titleHash, columnSetHash);
            }
            B0.J_2.p(composer, titleMaterialized, columnSetModifier);
            String country = server.getCountry();
            long textPrimary = AppColors.TextPrimary;
            long titleSize = B0.J_2.h(15);
            G0.n_2 medium = G0.n_2.g;
            // The country name is drawn in TextPrimary at size 15 with G0.n_2.g, which is kept as
            // medium and reused for the ping text.
            E.i1_2.b(country, null, textPrimary, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064,
                    0, 131026);
            // This B call and the T(false) after the city text surround the optional subtitle, and
            // both are issued even when no city is drawn.
            composer.B(-1925851893);
            String city = server.getCity();
            // The city is shown only if getCity() is non-null and A2.q_2.M returns false for it.
            // The text is built by A.l_2.c from " · " and a second getCity() call.
            if (city != null && !A2.q_2.M(city)) {
                E.i1_2.b(A.l_2.c(" · ", server.getCity()), null, AppColors.TextSecondary, B0.J_2.h(13), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.T(false);
            composer.B(-1925843895);
            // Built-in servers add ProtocolLabel after a gap of 8. Passing 6 pre-fills its slot,
            // so ProtocolLabel does not call composer.A itself.
            if (server.isBuiltin()) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(8));
                ProtocolLabel(composer, 6);
            }
            composer.T(false);
            // Closes the title row.
            composer.T(true);
            float smallDp = 4;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, smallDp));
            r.K_2 detailsPolicy = r.I_2.a(startArrangement, centerVertically, composer, 48);
            int detailsHash = composer.o();
            H.A0_2 detailsLocals = composer.P();
            T.h_2 detailsMaterialized = T.g_2.c(composer, modifierCompanion);
            composer.l();
            if (composer.O) {
                composer.J(columnNodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, detailsPolicy, columnSetPolicy);
            B0.J_2.p(composer, detailsLocals, columnSetLocals);
            if (composer.O || !s2.k_2.a(composer.s(), detailsHash)) {
                b.b_2.b(detailsHash, composer, detailsHash, columnSetHash);
            }
            B0.J_2.p(composer, detailsMaterialized, columnSetModifier);
            // Details row. Built-in servers get one fixed caption; the others get a protocol
            // caption plus a load bar. Each branch opens a B group with its own key and closes it
            // with T(false).
            if (server.isBuiltin()) {
                composer.B(428683341);
                E.i1_2.b("Встроенный узел · системный VPN",
                        null, AppColors.TextSecondary, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3462, 0, 131058);
                composer.T(false);
            } else {
                composer.B(429028743);
                String protocol;
                // When isBuiltin() is false but s2.k_2.a matches getKind() with "builtin", the
                // short built-in caption is used. Otherwise " / WS" is added only when
                // getVlessWs() is non-null and A2.q_2.M returns false for it.
                if (s2.k_2.a(server.getKind(), "builtin")) {
                    protocol = "встроенный VPN";
                } else {
                    String vlessWs = server.getVlessWs();
                    protocol = vlessWs != null && !A2.q_2.M(vlessWs) ? "VLESS · Reality / WS" : "VLESS · Reality";
                }
                E.i1_2.b(protocol, null, AppColors.TextSecondary, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(8));
                // Load track: d_2.i with 42 and smallDp (4), the w.f_2.a() shape and
                // AppColors.Track, then a box node with T.b_2.a_2.a alignment.
                T.h_2 loadTrack = androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 42,
                        smallDp), w.f_2.a()), AppColors.Track, rectangle);
                q0.G_2 loadPolicy = r.e_2.e(T.b_2.a_2.a, false);
                int loadHash = composer.o();
                H.A0_2 loadLocals = composer.P();
                T.h_2 loadMaterialized = T.g_2.c(composer, loadTrack);
                composer.l();
                if (composer.O) {
                    composer.J(columnNodeFactory);
                } else {
                    composer.G();
                }
                B0.J_2.p(composer, loadPolicy, columnSetPolicy);
                B0.J_2.p(composer, loadLocals, columnSetLocals);
                if (composer.O || !s2.k_2.a(composer.s(), loadHash)) {
                    b.b_2.b(loadHash, composer, loadHash, columnSetHash);
                }
                B0.J_2.p(composer, loadMaterialized, columnSetModifier);
                // The load goes through x2.e_2.v with 0 and 100, is divided by 100.0F, then goes
                // through x2.e_2.q with 0.03F before reaching d_2.b, in the slot where the card
                // uses 1.0F. The colour uses the raw load: load 45 gives 0.45 and Success, and 70
                // or more gives Warning.
                r.e_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(modifierCompanion,
                        x2.e_2.q(x2.e_2.v(server.getLoad(), 0, 100) / 100.0F, 0.03F)), smallDp),
                        server.getLoad() < 70 ? AppColors.Success : AppColors.Warning, rectangle), composer, 0);
                // T(true) closes the load box, and the T(false) after it closes this branch's
                // group.
                composer.T(true);
                composer.T(false);
            }
            // Close the details row, then the middle column, in that order.
            composer.T(true);
            composer.T(true);
            // Gap of 10 before the right-hand column, whose alignment T.b_2.a_2.n differs from the
            // middle column's T.b_2.a_2.l.
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(10));
            r.i_2 pingPolicy = r.g_2.a(topArrangement, T.b_2.a_2.n, composer, 48);
            int pingHash = composer.o();
            H.A0_2 pingLocals = composer.P();
            T.h_2 pingMaterialized = T.g_2.c(composer, modifierCompanion);
            composer.l();
            if (composer.O) {
                composer.J(columnNodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, pingPolicy, columnSetPolicy);
            B0.J_2.p(composer, pingLocals, columnSetLocals);
            if (composer.O || !s2.k_2.a(composer.s(), pingHash)) {
                b.b_2.b(pingHash, composer, pingHash, columnSetHash);
            }
            B0.J_2.p(composer, pingMaterialized, columnSetModifier);
            // A positive ping renders as the number plus " мс" (85 gives "85 мс"), and 0 or a
            // negative value shows "—". The colour always comes from SettingCard.pingColor with
            // the raw ping, including the non-positive case.
            E.i1_2.b(server.getPing() > 0 ? server.getPing() + " мс" : "—", null, SettingCard.pingColor(server.getPing()),
                    B0.J_2.h(12), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, smallDp));
            // One of three keyed groups runs. selected shows the check icon in Success with the
            // description "Выбрано"; otherwise active shows AppIcons.activeMark in Accent with no
            // description; otherwise an empty group is opened and closed. selected wins when both
            // flags are true.
            if (selected) {
                composer.B(366783895);
                // The check vector is built from seven path nodes on a call that finds C.a_2.a
                // null and is stored back there, so later rows read the stored object instead of
                // building it again.
                g0.d_2 checkIcon = C.a_2.a;
                if (checkIcon == null) {
                    g0.d_2.a_2 builder = new g0.d_2.a_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultTint = g0.l_2.a;
                    a0.k0_2 fill = new a0.k0_2(a0.F_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new g0.g_2.f_2(9.0F, 16.17F));
                    pathNodes.add(new g0.g_2.e_2(4.83F, 12.0F));
                    pathNodes.add(new g0.g_2.m_2(-1.42F, 1.41F));
                    pathNodes.add(new g0.g_2.e_2(9.0F, 19.0F));
                    pathNodes.add(new g0.g_2.e_2(21.0F, 7.0F));
                    pathNodes.add(new g0.g_2.m_2(-1.41F, -1.41F));
                    pathNodes.add(g0.g_2.b_2.c);
                    g0.d_2.a_2.a(builder, pathNodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                    checkIcon = builder.b();
                    C.a_2.a = checkIcon;
                }
                long success = AppColors.Success;
                E.U_2.a(checkIcon, "Выбрано",
                        androidx.compose.foundation.layout.d_2.h(modifierCompanion, largeDp), success, composer, 3504, 0);
                composer.T(false);
            } else if (active) {
                composer.B(367034561);
                g0.d_2 activeIcon = (g0.d_2) AppIcons.activeMark.getValue();
                long accent = AppColors.Accent;
                E.U_2.a(activeIcon, null, androidx.compose.foundation.layout.d_2.h(modifierCompanion, largeDp), accent, composer, 3504, 0);
                composer.T(false);
            } else {
                composer.B(367250786);
                composer.T(false);
            }
            // Close the ping column, then the card row.
            composer.T(true);
            composer.T(true);
        }
        // ServerCardContent receives the four arguments and the caller's changed value, not dirty.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ServerCardContent(server, selected, active, onClick, changed);
        }
    }

    /**
     * ServersScreen has one tracked parameter, vm.
     */
    public static final void ServersScreen(AppViewModel vm, H.j_2 parentComposer, int changed) {
        H.l_2 composer = parentComposer.a(-1797665930);
        // The marker from composer.a0() is kept for the loading branch, which hands it to
        // composer.X instead of issuing the closing calls of the normal path.
        int marker = composer.a0();
        // The vm slot becomes 4 when composer.y(vm) returns true, else 2, unless the caller
        // already set the bits covered by 6. The result is then masked with 3 and compared with 2
        // before composer.m() is checked.
        if ((((changed & 6) == 0 ? (composer.y(vm) ? 4 : 2) | changed : changed) & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            // Five values are read through H.i1_2.g. servers, settings and preferredServer are
            // typed H.p0, while refreshing and errorMessage are typed H.s1_2. Each is read with
            // getValue() later in the same pass.
            H.p0 servers = H.i1_2.g(vm.getServerList(), composer);
            H.s1_2 refreshing = H.i1_2.g(vm.getRefreshingFlow(), composer);
            H.s1_2 errorMessage = H.i1_2.g(vm.getErrorMessageFlow(), composer);
            H.p0 appSettings = H.i1_2.g(vm.getSettings(), composer);
            H.p0 preferredServer = H.i1_2.g(vm.getPreferredServerFlow(), composer);
            T.h_2.a_2 modifierCompanion = T.h_2.a_2.a;
            // fillWidth is the field d_2.b, not the call d_2.b(modifier, 1.0F) used for fullWidth
            // below. It is the modifier for the outer column, the loading box and the list.
            T.h_2 fillWidth = androidx.compose.foundation.layout.d_2.b;
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int columnHash = composer.P_3;
            H.A0_2 columnLocals = composer.P();
            T.h_2 columnMaterialized = T.g_2.c(composer, fillWidth);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, columnLocals, setLocals);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.O || !s2.k_2.a(composer.s(), columnHash)) {
                b.b_2.b(columnHash, composer, columnHash, setHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, columnMaterialized, setModifier);
            // Paired with the T(false) just before the outer column's final T(true); the loading
            // branch returns without reaching it.
            composer.B(2110161920);
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F);
            float horizontalPadding = 20;
            T.h_2 headerModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, horizontalPadding, 12);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            // Header row: arrangement r.b_2.e with flags 54, and 20 and 12 through c_2.g. It holds
            // the title "Серверы" at size 22 with G0.n_2.i, then an inner actions row with
            // alignment T.b_2.a_2.j.
            r.K_2 headerPolicy = r.I_2.a(r.b_2.e, centerVertically, composer, 54);
            int headerHash = composer.P_3;
            H.A0_2 headerLocals = composer.P();
            T.h_2 headerMaterialized = T.g_2.c(composer, headerModifier);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, headerPolicy, setMeasurePolicy);
            B0.J_2.p(composer, headerLocals, setLocals);
            if (composer.O || !s2.k_2.a(composer.s(), headerHash)) {
                b.b_2.b(headerHash, composer, headerHash, setHash);
            }
            B0.J_2.p(composer, headerMaterialized, setModifier);
            E.i1_2.b("Серверы", null, AppColors.TextPrimary, B0.J_2.h(22), null, G0.n_2.i, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            r.K_2 actionsPolicy = r.I_2.a(r.b_2.a, T.b_2.a_2.j, composer, 0);
            int actionsHash = composer.P_3;
            H.A0_2 actionsLocals = composer.P();
            T.h_2 actionsMaterialized = T.g_2.c(composer, modifierCompanion);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, actionsPolicy, setMeasurePolicy);
            B0.J_2.p(composer, actionsLocals, setLocals);
            if (composer.O || !s2.k_2.a(composer.s(), actionsHash)) {
                b.b_2.b(actionsHash, composer, actionsHash, setHash);
            }
            B0.J_2.p(composer, actionsMaterialized, setModifier);
            // Both actions are remembered with vm as the only key. SpeedtestActions(2, vm) or
            // ServerListAction(vm, 2) is built only when composer.y(vm) returns true or the stored
            // value is the marker. empty holds that marker for the later remember blocks too.
            composer.B(1542449150);
            boolean vmChanged = composer.y(vm);
            Object firstRemembered = composer.s();
            Object empty = H.j_2.a_2.a;
            if (vmChanged || firstRemembered == empty) {
                firstRemembered = new app.nav.SpeedtestActions(2, vm);
                composer.g(firstRemembered);
            }
            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstRemembered;
            composer.T(false);
            // The button content is ServerListComposables.autoButton; the second button uses
            // refreshButton.
            E.x_2.b(firstAction, null, false, null, null, null, null, null, null, ServerListComposables.autoButton, composer, 805306368, 510);
            composer.B(1542459348);
            boolean vmChangedAgain = composer.y(vm);
            Object secondRemembered = composer.s();
            if (vmChangedAgain || secondRemembered == empty) {
                secondRemembered = new ServerListAction(vm, 2);
                composer.g(secondRemembered);
            }
            r2.a_2 secondAction = (r2.a_2) secondRemembered;
            composer.T(false);
            E.x_2.b(secondAction, null, false, null, null, null, null, null, null, ServerListComposables.refreshButton, composer, 805306368, 510);
            // Close the actions row, then the header row.
            composer.T(true);
            composer.T(true);
            composer.B(-208990562);
            // The error line appears only when errorMessage is non-null and the server list is
            // empty, so once servers exist it stays hidden even while an error is set. The
            // fallback to "" applies to the second getValue() read.
            if ((String) errorMessage.getValue() != null && ((List) servers.getValue()).isEmpty()) {
                String message = (String) errorMessage.getValue();
                String text = message == null ? "" : message;
                long errorColor = AppColors.Error;
                long fontSize = B0.J_2.h(13);
                E.i1_2.b(text, androidx.compose.foundation.layout.c_2.h(modifierCompanion, horizontalPadding, 0.0F, 2), errorColor, fontSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            composer.T(false);
            composer.B(-208982326);
            // The loading box replaces the list only while refreshing is true and the list is
            // empty. A refresh with servers already present leaves the list shown.
            if ((Boolean) refreshing.getValue() && ((List) servers.getValue()).isEmpty()) {
                q0.G_2 loadingPolicy = r.e_2.e(T.b_2.a_2.e, false);
                int loadingHash = composer.P_3;
                H.A0_2 loadingLocals = composer.P();
                T.h_2 loadingMaterialized = T.g_2.c(composer, fillWidth);
                composer.l();
                if (composer.O) {
                    composer.J(nodeFactory);
                } else {
                    composer.G();
                }
                B0.J_2.p(composer, loadingPolicy, setMeasurePolicy);
                B0.J_2.p(composer, loadingLocals, setLocals);
                if (composer.O || !s2.k_2.a(composer.s(), loadingHash)) {
                    b.b_2.b(loadingHash, composer, loadingHash, setHash);
                }
                B0.J_2.p(composer, loadingMaterialized, setModifier);
                E.F0_2.a(null, AppColors.Accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.T(true);
                // composer.X(marker) is called in place of the T(false) calls for B(-208982326)
                // and B(2110161920) and the outer column's T(true). The restart object is
                // registered here because the common tail at the end is not reached.
                composer.X(marker);
                H.H0_2 scope = composer.V();
                if (scope != null) {
                    scope.d = new ServerListScreenWrapper(vm, changed);
                }
                return;
            }
            composer.T(false);
            r.E_2 contentPadding = new r.E_2(horizontalPadding, 4, horizontalPadding, 24);
            r.b_2.i_2 spacing = new r.b_2.i_2(10);
            composer.B(-208964785);
            // The item content is rebuilt when composer.A reports servers, preferredServer or
            // appSettings, or composer.y reports vm. The non-short-circuit | makes all four
            // composer calls run on every pass.
            boolean itemsChanged = composer.A(servers) | composer.A(preferredServer) | composer.A(appSettings) | composer.y(vm);
            Object itemsRemembered = composer.s();
            if (itemsChanged || itemsRemembered == empty) {
                itemsRemembered = new ServerListItems(servers, vm, preferredServer, appSettings);
                composer.g(itemsRemembered);
            }
            r2.l_2 itemsContent = (r2.l_2) itemsRemembered;
            composer.T(false);
            // The list gets fillWidth, contentPadding (20, 4, 20, 24), spacing 10 and
            // itemsContent; the remaining arguments are null or false.
            s.c_2.a(fillWidth, null, contentPadding, false, spacing, null, null, false, itemsContent, composer, 24582);
            // T(false) closes B(2110161920), and T(true) closes the outer column.
            composer.T(false);
            composer.T(true);
        }
        // Same registration as the loading branch: a ServerListScreenWrapper with vm and the
        // caller's changed.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ServerListScreenWrapper(vm, changed);
        }
    }
}
