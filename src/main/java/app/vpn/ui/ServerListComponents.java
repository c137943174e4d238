/*
 * Lays out the server list screen with androidx.compose.foundation layout calls. ServerListContent
 * reads five view-model streams through B0.J_2.j and draws a header with a title and two actions.
 * Below it goes an error line, a progress box, or s.c_2.a fed with ServerListItemsBuilder.
 * ServerItem draws one row: a flag, country and city, then either an IP with a load bar or a fixed
 * caption for builtin servers, then a ping figure and a trailing mark; ProtocolLabel is the badge
 * it adds for builtin servers. Each function opens a group from the passed scope and, on exit,
 * stores a wrapper of its own arguments in the scope returned by composer.V().
 */
package app.vpn.ui;

import H.j_2$a_2$a;

import a0.Z_2$a;

import androidx.compose.foundation.layout.FillElement;

import com.solnorex.app.data.model.ServerDto;

import icons.SelectedIcons;

import indicators.PingColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.main.CounterClickHandler;

import s0.C_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

import theme.AppColors;

import app.viewmodel.AppViewModel;

public final class ServerListComponents {
    /**
     * Shows the fixed "L2TP/IPsec" string inside a box whose modifier mixes AppColors.accent at
     * 0.18F and 0.55F through a0.C_2.b. ServerItem passes changed = 6, which makes dirty 6. Since
     * (6 & 3) == 2, only composer.m() then decides whether composer.j() replaces the body.
     */
    public static final void ProtocolLabel(H.j_2 scope, int changed) {
        H.l_2 composer = scope.a(-1410184459);
        int dirty;
        // Bits 0x6 of changed belong to the label. Only when the caller left them zero is
        // composer.B asked about the constant, storing 4 for true or 2 for false.
        if ((changed & 6) == 0) {
            dirty = (composer.B("L2TP/IPsec") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            T.h_2 clipped = z2.G_2.s(T.h_2.a_2.a, w.f_2.a());
            long accent = AppColors.accent;
            T.h_2 modifier = androidx.compose.foundation.layout.c_2.g(n.m_2.a(androidx.compose.foundation.a_2.b(clipped,
                    a0.C_2.b(accent, 0.18F), a0.Z_2.a), 1, a0.C_2.b(accent, 0.55F), w.f_2.a()), 7, 2);
            q0.G_2 measurePolicy = r.e_2.e(T.b_2.a_2.a, false);
            int compositeKeyHash = composer.P_3;
            H.B0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, modifier);
            s0.g_2.c_4.getClass();
            C_2$a constructor = s0.g_2.a_2.b_4;
            // Node setup used by every layout block in this file. First composer.l(), then
            // composer.J(constructor) when composer.O is true or composer.G() otherwise. The
            // measure policy, local map and materialized modifier are then written through
            // A1.l_2.w, and the key hash only when composer.O is true or composer.s() differs from
            // it. A later composer.T(true) closes each block, and dropping either end unbalances
            // the calls.
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, measurePolicy, s0.g_2.a_2.e);
            A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), compositeKeyHash)) {
                B0.A_2.d(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            A1.l_2.w(composer, materialized, s0.g_2.a_2.c_4);
            E.g1.b("L2TP/IPsec", null, accent, A1.l_2.n(10), null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            composer.T(true);
        }
        // Reached on both the skip and the full path, so the wrapper always captures the caller's
        // changed value rather than dirty.
        H.I0_2 restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ScreenWrapper(changed);
        }
    }

    /**
     * Flag slots: server 4/2 in 0x6, selected 32/16 in 0x30, pinged 256/128 in 0x180, and onClick
     * 2048/1024 in 0xc00. Each slot is queried only when the caller left its bits zero.
     */
    public static final void ServerItem(ServerDto server, boolean selected, boolean pinged, o2.a_2<b2.p_2> onClick, H.j_2 scope, int changed) {
        H.l_2 composer = scope.a(1328381690);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.B(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(pinged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.y(onClick) ? 2048 : 1024;
        }
        // 0x493 masks bit 0 plus the low bit of every slot. 1170 is 2|16|128|1024, meaning each
        // slot holds its false-branch value and bit 0 is clear. For example, changed = 0 with all
        // four queries false gives dirty = 1170, and then composer.m() alone decides the skip.
        if ((dirty & 0x493) == 1170 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.b(companion, 1.0F);
            float cornerSize = 16;
            T.h_2 clipped = z2.G_2.s(fillMaxWidth, w.f_2.b(cornerSize));
            long cardColor;
            // Unselected rows pass AppColors.cardColor through a0.C_2.b with 0.55F; selected rows
            // use it directly.
            if (selected) {
                cardColor = AppColors.cardColor;
            } else {
                cardColor = a0.C_2.b(AppColors.cardColor, 0.55F);
            }
            Z_2$a rectangleShape = a0.Z_2.a;
            T.h_2 background = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangleShape);
            // Selected rows get width 1.5 and a brush running from accent to accentSecondary.
            // Other rows get width 1 and a brush whose two stops are both AppColors.selectedColor,
            // so the same a0.Q_2 type yields a single color.
            float borderWidth = selected ? (float) 1.5 : 1;
            a0.Q_2 brush;
            if (selected) {
                a0.C_2[] colors = new a0.C_2[2];
                long accent = AppColors.accent;
                colors[0] = new a0.C_2(accent);
                long accentSecondary = AppColors.accentSecondary;
                colors[1] = new a0.C_2(accentSecondary);
                List list = c2.k_2.s(colors);
                brush = new a0.Q_2(list, 0L, 9187343241974906880L, 0);
            } else {
                a0.C_2[] colors = new a0.C_2[2];
                long selectedColor = AppColors.selectedColor;
                colors[0] = new a0.C_2(selectedColor);
                colors[1] = new a0.C_2(selectedColor);
                List list = c2.k_2.s(colors);
                brush = new a0.Q_2(list, 0L, 9187343241974906880L, 0);
            }
            T.h_2 border = n.m_2.b(background, borderWidth, brush, w.f_2.b(cornerSize));
            composer.C(-1341828113);
            // 0x1c00 covers the three onClick bits, and the result equals 2048 only when
            // composer.y(onClick) answered true or the caller set that bit. Only then, or on the
            // empty sentinel, is a new ClickForwarder built around the current onClick; otherwise
            // the earlier one from composer.s() is reused.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.s();
            if (onClickChanged != 0 || remembered == H.j_2.a_2.a) {
                remembered = new ClickForwarder(onClick, 1);
                composer.h(remembered);
            }
            o2.a_2 clickAction = (o2.a_2) remembered;
            composer.T(false);
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.b_2.b(border, false, null,
                    clickAction, 7), 14);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            H.B0_2 rowLocals = composer.P();
            T.h_2 rowMaterialized = T.g_2.c(composer, rowModifier);
            s0.g_2.c_4.getClass();
            C_2$a constructor = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, rowLocals, setLocalMap);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), rowKeyHash)) {
                B0.A_2.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, rowMaterialized, setModifier);
            r.M_2 rowScope = r.M_2.a;
            // gapSize goes both to w.f_2.b for this 38-sized flag box and to d_2.k for the spacer
            // after it, so changing it alters both.
            T.h_2 flagSize = androidx.compose.foundation.layout.d_2.h(companion, 38);
            float gapSize = 12;
            T.h_2 flagClipped = z2.G_2.s(flagSize, w.f_2.b(gapSize));
            a0.C_2[] flagColors = new a0.C_2[2];
            long flagStart = a0.C_2.b(AppColors.accent, 0.35F);
            flagColors[0] = new a0.C_2(flagStart);
            long flagEnd = a0.C_2.b(AppColors.accentSecondary, 0.25F);
            flagColors[1] = new a0.C_2(flagEnd);
            List flagList = c2.k_2.s(flagColors);
            T.h_2 flagBackground = androidx.compose.foundation.a_2.a(flagClipped, new a0.Q_2(flagList, 0L, 9187343241974906880L, 0), null, 6);
            q0.G_2 flagPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int flagKeyHash = composer.P_3;
            H.B0_2 flagLocals = composer.P();
            T.h_2 flagMaterialized = T.g_2.c(composer, flagBackground);
            // The nested flag box reuses the row's constructor and setters. Its closing
            // composer.T(true) follows the flag text.
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, flagPolicy, setMeasurePolicy);
            A1.l_2.w(composer, flagLocals, setLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), flagKeyHash)) {
                B0.A_2.d(flagKeyHash, composer, flagKeyHash, setKeyHash);
            }
            A1.l_2.w(composer, flagMaterialized, setModifier);
            // When the code is null the country field is used instead. A value longer than two
            // characters then skips the flag conversion below.
            String countryCode = server.getCountryCode();
            if (countryCode == null) {
                countryCode = server.getCountry();
            }
            // Locale.ROOT keeps uppercasing independent of the device locale, so 'i' always
            // becomes 'I' and a code like "it" still qualifies.
            String upperCase = x2.n_2.R(countryCode).toString().toUpperCase(Locale.ROOT);
            p2.l_2.e(upperCase, "toUpperCase(...)");
            // Two Latin letters become a flag emoji made of regional indicator symbols
            String flag;
            resolved: {
                notLetters: {
                    // Only two chars that both lie in 'A'..'Z' qualify. '[' is the char right
                    // after 'Z', so letter >= '[' rejects anything past it.
                    if (upperCase.length() == 2) {
                        for (int index = 0; index < upperCase.length(); index++) {
                            char letter = upperCase.charAt(index);
                            if ('A' > letter || letter >= '[') {
                                break notLetters;
                            }
                        }
                        // Adding 127397 maps 'A' (65) to code point 127462 and 'Z' (90) to 127487.
                        // For "DE", 'D' gives 127465 and 'E' gives 127466. Character.toChars
                        // returns a surrogate pair for each, because both code points exceed
                        // 0xFFFF.
                        char[] first = Character.toChars(upperCase.charAt(0) + 127397);
                        p2.l_2.e(first, "toChars(...)");
                        String firstIndicator = new String(first);
                        char[] second = Character.toChars(upperCase.charAt(1) + 127397);
                        p2.l_2.e(second, "toChars(...)");
                        flag = firstIndicator.concat(new String(second));
                        break resolved;
                    }
                }
                // Any input that is not two letters lands here. When x2.n_2.H(countryCode) is true
                // the fixed literal is used; otherwise the text is x2.o_2.T(2, countryCode).
                flag = x2.n_2.H(countryCode) ? "\ud83c\udf10" : x2.o_2.T(2, countryCode);
            }
            E.g1.b(flag, null, 0L, A1.l_2.n(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131062);
            composer.T(true);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(gapSize));
            T.h_2 weighted = rowScope.a(companion, 1.0F, true);
            r.b_2$k top = r.b_2.c;
            r.i_2 columnPolicy = r.g_2.a(top, T.b_2.a_2.l, composer, 0);
            int columnKeyHash = composer.P_3;
            H.B0_2 columnLocals = composer.P();
            T.h_2 columnMaterialized = T.g_2.c(composer, weighted);
            s0.g_2.c_4.getClass();
            C_2$a innerConstructor = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(innerConstructor);
            } else {
                composer.G();
            }
            g_2$a_2$b innerSetMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, columnPolicy, innerSetMeasurePolicy);
            g_2$a_2$d innerSetLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, columnLocals, innerSetLocalMap);
            g_2$a_2$a innerSetKeyHash = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), columnKeyHash)) {
                B0.A_2.d(columnKeyHash, composer, columnKeyHash, innerSetKeyHash);
            }
            g_2$a_2$c innerSetModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, columnMaterialized, innerSetModifier);
            // The name line is a row inside the column. It holds the country in
            // AppColors.textPrimary at A1.l_2.n(15), an optional city and the builtin badge.
            r.b_2$j start = r.b_2.a;
            r.K_2 nameRowPolicy = r.I_2.a(start, centerVertically, composer, 48);
            int nameRowKeyHash = composer.P_3;
            H.B0_2 nameRowLocals = composer.P();
            T.h_2 nameRowMaterialized = T.g_2.c(composer, companion);
            composer.l();
            if (composer.O) {
                composer.J(innerConstructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, nameRowPolicy, innerSetMeasurePolicy);
            A1.l_2.w(composer, nameRowLocals, innerSetLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), nameRowKeyHash)) {
                B0.A_2.d(nameRowKeyHash, composer, nameRowKeyHash, innerSetKeyHash);
            }
            A1.l_2.w(composer, nameRowMaterialized, innerSetModifier);
            String country = server.getCountry();
            long textPrimary = AppColors.textPrimary;
            long countryTextSize = A1.l_2.n(15);
            G0.l_2 fontWeight = G0.l_2.g;
            E.g1.b(country, null, textPrimary, countryTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            // Each conditional piece sits between composer.C with its own key and
            // composer.T(false). That pair runs whether or not the condition holds, so the calls
            // stay balanced.
            composer.C(-1925851893);
            String city = server.getCity();
            // Shown only when getCity() is non-null and x2.n_2.H(city) is false. getCity() is then
            // called again for the text, prefixed with " · ".
            if (city != null && !x2.n_2.H(city)) {
                E.g1.b(" · " + server.getCity(), null, AppColors.textSecondary, A1.l_2.n(13), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            }
            composer.T(false);
            composer.C(-1925843895);
            // Builtin servers get an 8-wide spacer and ProtocolLabel with 6, which fixes its label
            // slot as described there.
            if (server.isBuiltin()) {
                C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(8));
                ProtocolLabel(composer, 6);
            }
            composer.T(false);
            // Closes the name row. The two composer.T(true) calls after the detail row later close
            // that row and then the column.
            composer.T(true);
            float lineSize = 4;
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(companion, lineSize));
            r.K_2 detailRowPolicy = r.I_2.a(start, centerVertically, composer, 48);
            int detailRowKeyHash = composer.P_3;
            H.B0_2 detailRowLocals = composer.P();
            T.h_2 detailRowMaterialized = T.g_2.c(composer, companion);
            composer.l();
            if (composer.O) {
                composer.J(innerConstructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, detailRowPolicy, innerSetMeasurePolicy);
            A1.l_2.w(composer, detailRowLocals, innerSetLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), detailRowKeyHash)) {
                B0.A_2.d(detailRowKeyHash, composer, detailRowKeyHash, innerSetKeyHash);
            }
            A1.l_2.w(composer, detailRowMaterialized, innerSetModifier);
            // Builtin servers show only the fixed caption. Other servers show their IP, then a
            // track 42 wide and lineSize high in AppColors.selectedColor, with the bar inside it.
            // The second branch also closes the track box before its composer.T(false).
            if (server.isBuiltin()) {
                composer.C(428683341);
                E.g1.b("Встроенный узел · системный VPN",
                        null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3462, 0, 131058);
                composer.T(false);
            } else {
                composer.C(429011197);
                E.g1.b(server.getIpAddress(), null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3456, 0, 131058);
                C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(8));
                T.h_2 track = androidx.compose.foundation.a_2.b(z2.G_2.s(androidx.compose.foundation.layout.d_2.i(companion, 42,
                        lineSize), w.f_2.a()), AppColors.selectedColor, rectangleShape);
                q0.G_2 trackPolicy = r.e_2.e(T.b_2.a_2.a, false);
                int trackKeyHash = composer.P_3;
                H.B0_2 trackLocals = composer.P();
                T.h_2 trackMaterialized = T.g_2.c(composer, track);
                composer.l();
                if (composer.O) {
                    composer.J(innerConstructor);
                } else {
                    composer.G();
                }
                A1.l_2.w(composer, trackPolicy, innerSetMeasurePolicy);
                A1.l_2.w(composer, trackLocals, innerSetLocalMap);
                if (composer.O || !p2.l_2.a(composer.s(), trackKeyHash)) {
                    B0.A_2.d(trackKeyHash, composer, trackKeyHash, innerSetKeyHash);
                }
                A1.l_2.w(composer, trackMaterialized, innerSetModifier);
                // Load bar: fraction of the load (0..100), at least 3% wide
                r.e_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(companion,
                        u2.e_2.y(u2.e_2.D(server.getLoad(), 0, 100) / 100.0F, 0.03F)), lineSize),
                        server.getLoad() < 70 ? AppColors.success : AppColors.warning, rectangleShape), composer, 0);
                // Closes the track box. The bar above is AppColors.success for a load below 70,
                // e.g. 69, and AppColors.warning from 70 up. That test reads getLoad() directly,
                // not the value passed through u2.e_2.D.
                composer.T(true);
                composer.T(false);
            }
            composer.T(true);
            composer.T(true);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(10));
            // The end column holds the ping text and, below a lineSize spacer, the trailing mark.
            r.i_2 endColumnPolicy = r.g_2.a(top, T.b_2.a_2.n, composer, 48);
            int endColumnKeyHash = composer.o();
            H.B0_2 endColumnLocals = composer.P();
            T.h_2 endColumnMaterialized = T.g_2.c(composer, companion);
            composer.l();
            if (composer.O) {
                composer.J(innerConstructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, endColumnPolicy, innerSetMeasurePolicy);
            A1.l_2.w(composer, endColumnLocals, innerSetLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), endColumnKeyHash)) {
                B0.A_2.d(endColumnKeyHash, composer, endColumnKeyHash, innerSetKeyHash);
            }
            A1.l_2.w(composer, endColumnMaterialized, innerSetModifier);
            // A positive ping shows as the number plus " мс", so 42 becomes "42 мс"; zero or a
            // negative ping shows "—". PingColors.speedColor receives the raw ping either way.
            E.g1.b(server.getPing() > 0 ? server.getPing() + " мс" : "—", null, PingColors.speedColor(server.getPing()),
                    A1.l_2.n(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(companion, lineSize));
            // Selected takes precedence over pinged, so a row that is both shows only the check.
            // The empty else branch still opens and closes its own key.
            if (selected) {
                composer.C(366222423);
                // The check vector is built once and stored in the static C.a_2.a. Later calls
                // find it non-null and reuse it, so the path nodes below are built only on first
                // use.
                g0.d_2 checkIcon = C.a_2.a;
                if (checkIcon == null) {
                    g0.d_2.a_2 builder = new g0.d_2.a_2("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = g0.m_2.a;
                    a0.g0_2 fill = new a0.g0_2(a0.C_2.b);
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
                long success = AppColors.success;
                // cornerSize (16) also serves as the icon size through d_2.h. The pinged branch
                // passes null where this one passes "Выбрано".
                E.Q_2.a(checkIcon, "Выбрано",
                        androidx.compose.foundation.layout.d_2.h(companion, cornerSize), success, composer, 3504, 0);
                composer.T(false);
            } else if (pinged) {
                composer.C(366473089);
                // Read from SelectedIcons.current on every pass; unlike the check, it is not
                // cached here.
                g0.d_2 icon = (g0.d_2) SelectedIcons.current.getValue();
                long accent = AppColors.accent;
                E.Q_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(companion, cornerSize), accent, composer, 3504, 0);
                composer.T(false);
            } else {
                composer.C(366689314);
                composer.T(false);
            }
            // Closes the end column and then the outer row.
            composer.T(true);
            composer.T(true);
        }
        H.I0_2 restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ServerItemWrapper(server, selected, pinged, onClick, changed);
        }
    }

    /**
     * marker is taken from composer.a0() at entry so that the early return below can hand it to
     * composer.X.
     */
    public static final void ServerListContent(AppViewModel viewModel, H.j_2 scope, int changed) {
        H.l_2 composer = scope.a(-1797665930);
        int marker = composer.a0();
        // Same flag scheme with a single slot: viewModel yields 4 or 2, and composer.j() replaces
        // the body only when the masked value is 2 and composer.m() is true.
        if ((((changed & 6) == 0 ? (composer.y(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.m()) {
            composer.j();
        } else {
            // refreshing and errorMessage only choose the branch below. servers, settingsState and
            // selectedServer are both keys for and inputs to ServerListItemsBuilder.
            H.r0_2 servers = B0.J_2.j(viewModel.servers, composer);
            H.s1_2 refreshing = B0.J_2.j(viewModel.refreshing, composer);
            H.s1_2 errorMessage = B0.J_2.j(viewModel.errorMessage, composer);
            H.r0_2 selectedServer = B0.J_2.j(viewModel.selectedServer, composer);
            H.r0_2 settingsState = B0.J_2.j(viewModel.settingsFlow, composer);
            T.h_2.a_2 companion = T.h_2.a_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int columnKeyHash = composer.P_3;
            H.B0_2 columnLocals = composer.P();
            T.h_2 columnMaterialized = T.g_2.c(composer, fillMaxSize);
            s0.g_2.c_4.getClass();
            C_2$a constructor = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, columnLocals, setLocalMap);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), columnKeyHash)) {
                B0.A_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, columnMaterialized, setModifier);
            composer.C(2110161920);
            T.h_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.b(companion, 1.0F);
            float horizontalPadding = 20;
            // horizontalPadding (20) is reused for the error text and the list padding, so
            // changing it shifts all three together.
            T.h_2 headerModifier = androidx.compose.foundation.layout.c_2.g(fillMaxWidth, horizontalPadding, 12);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.K_2 headerPolicy = r.I_2.a(r.b_2.e, centerVertically, composer, 54);
            int headerKeyHash = composer.P_3;
            H.B0_2 headerLocals = composer.P();
            T.h_2 headerMaterialized = T.g_2.c(composer, headerModifier);
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, headerPolicy, setMeasurePolicy);
            A1.l_2.w(composer, headerLocals, setLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), headerKeyHash)) {
                B0.A_2.d(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            A1.l_2.w(composer, headerMaterialized, setModifier);
            E.g1.b("Серверы", null, AppColors.textPrimary, A1.l_2.n(22), null, G0.l_2.i, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            r.K_2 buttonsPolicy = r.I_2.a(r.b_2.a, T.b_2.a_2.j, composer, 0);
            int buttonsKeyHash = composer.P_3;
            H.B0_2 buttonsLocals = composer.P();
            T.h_2 buttonsMaterialized = T.g_2.c(composer, companion);
            composer.l();
            if (composer.O) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, buttonsPolicy, setMeasurePolicy);
            A1.l_2.w(composer, buttonsLocals, setLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), buttonsKeyHash)) {
                B0.A_2.d(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            A1.l_2.w(composer, buttonsMaterialized, setModifier);
            // Each action is rebuilt only when composer.y(viewModel) is true or composer.s()
            // returned the empty sentinel; otherwise the stored instance is reused. The handler
            // gets 3 and the task gets 1 along with the view model.
            composer.C(1542449150);
            boolean viewModelChanged = composer.y(viewModel);
            Object remembered = composer.s();
            j_2$a_2$a empty = H.j_2.a_2.a;
            if (viewModelChanged || remembered == empty) {
                remembered = new CounterClickHandler(3, viewModel);
                composer.h(remembered);
            }
            o2.a_2 autoAction = (o2.a_2) remembered;
            composer.T(false);
            E.x_2.b(autoAction, null, false, null, null, null, null, null, null, ServerListSingletons.autoButton, composer, 805306368, 510);
            composer.C(1542459348);
            boolean viewModelChanged2 = composer.y(viewModel);
            Object remembered2 = composer.s();
            if (viewModelChanged2 || remembered2 == empty) {
                remembered2 = new DeferredActionTask(viewModel, 1);
                composer.h(remembered2);
            }
            o2.a_2 refreshAction = (o2.a_2) remembered2;
            composer.T(false);
            E.x_2.b(refreshAction, null, false, null, null, null, null, null, null, ServerListSingletons.refreshButton, composer, 805306368, 510);
            composer.T(true);
            composer.T(true);
            composer.C(-208990562);
            // The error line appears only when there is a message and the list is empty, so it is
            // hidden once any server exists. The value is read again below, so a null is turned
            // into an empty string there.
            if ((String) errorMessage.getValue() != null && ((List) servers.getValue()).isEmpty()) {
                String value = (String) errorMessage.getValue();
                String orEmpty = value == null ? "" : value;
                long errorColor = AppColors.error;
                long textSize = A1.l_2.n(13);
                E.g1.b(orEmpty, androidx.compose.foundation.layout.c_2.h(companion, horizontalPadding, 0.0F, 2), errorColor, textSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            }
            composer.T(false);
            composer.C(-208982326);
            // A refresh with no servers replaces the list with a full-size box holding E.D0_2.a in
            // AppColors.accent. A refresh while servers exist keeps the list on screen.
            if ((Boolean) refreshing.getValue() && ((List) servers.getValue()).isEmpty()) {
                q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
                int boxKeyHash = composer.P_3;
                H.B0_2 boxLocals = composer.P();
                T.h_2 boxMaterialized = T.g_2.c(composer, fillMaxSize);
                composer.l();
                if (composer.O) {
                    composer.J(constructor);
                } else {
                    composer.G();
                }
                A1.l_2.w(composer, boxPolicy, setMeasurePolicy);
                A1.l_2.w(composer, boxLocals, setLocalMap);
                if (composer.O || !p2.l_2.a(composer.s(), boxKeyHash)) {
                    B0.A_2.d(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                A1.l_2.w(composer, boxMaterialized, setModifier);
                E.D0_2.a(null, AppColors.accent, 0.0F, 0L, 0, composer, 48, 29);
                composer.T(true);
                // This path returns before the normal closing calls. It passes the entry marker to
                // composer.X and installs RestartLambda(changed, 1, viewModel) instead of
                // ServerListScreenWrapper.
                composer.X(marker);
                H.I0_2 restartScope = composer.V();
                if (restartScope != null) {
                    restartScope.d = new RestartLambda(changed, 1, viewModel);
                }
                return;
            }
            composer.T(false);
            r.E_2 contentPadding = new r.E_2(horizontalPadding, 4, horizontalPadding, 24);
            r.b_2.i_2 spacedArrangement = new r.b_2.i_2(10);
            composer.C(-208964785);
            // The non-short-circuit | evaluates all four checks on every pass. Any true result, or
            // the empty sentinel, rebuilds ServerListItemsBuilder with the current holders.
            boolean stateChanged = composer.B(servers) | composer.B(settingsState) | composer.B(selectedServer) | composer.y(viewModel);
            Object remembered3 = composer.s();
            if (stateChanged || remembered3 == empty) {
                remembered3 = new ServerListItemsBuilder(servers, viewModel, settingsState, selectedServer);
                composer.h(remembered3);
            }
            o2.l_2 listContent = (o2.l_2) remembered3;
            composer.T(false);
            // s.c_2.a gets the full-size modifier, the padding (20, 4, 20, 24), the spacing of 10
            // and listContent.
            s.c_2.a(fillMaxSize, null, contentPadding, false, spacedArrangement, null, null, false, listContent, composer, 24582);
            // Closes the group opened by composer.C(2110161920) before the header. The next line
            // closes the outer column.
            composer.T(false);
            composer.T(true);
        }
        // Reached on the normal and skip paths only. The refreshing early return has already
        // installed its own lambda.
        H.I0_2 restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ServerListScreenWrapper(viewModel, changed);
        }
    }
}
