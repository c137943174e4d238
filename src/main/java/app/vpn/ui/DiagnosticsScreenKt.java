/*
 * Renders the diagnostics screen as nested column and row layouts: a header row with a clickable
 * back text and a larger title, a status card of label/value InfoRow pairs read from the view
 * model's VPN state and settings, an actions card of four ActionButton entries, and a card listing
 * a snapshot of AppLog.entries. The log snapshot is cached against refreshCounter's value, and the
 * same counter object is handed to RefreshLogAction and ClearLogAction. Each of the three
 * composable methods derives change bits from its int flags, may skip its body, and ends by
 * storing a restart object built from its original arguments.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nav.ActionButtonContent;
import app.nav.RefreshLogAction;
import app.support.AppLog;
import app.ui2.AppViewModel;
import app.vpn.VpnUiState;
import app.vpn.settings.AppSettings;
import attest.IntegrityGuard;
import components.NeonCardKt;
import theme.AppColors;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class DiagnosticsScreenKt {

    /**
     * Draws str as text inside a full-width, clipped, card-coloured row whose click calls aVar
     * through a cached TunnelProbe, then follows the row with a C2.f_2.a call using an 8-unit
     * modifier.
     */
    public static final void ActionButton(String str, r2.a_2<e2.p_2> aVar, H.j_2 parentComposer, int i) {
        H.l_2 composer = parentComposer.a(-940272649);
        int i2;
        // Bits 6 belong to str and bits 48 to aVar; when the caller leaves a pair at zero, the
        // composer is asked and 4 or 2 (for str) and 32 or 16 (for aVar) are ORed in, while a
        // non-zero pair is kept as the caller passed it.
        if ((i & 6) == 0) {
            i2 = (composer.A(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.y(aVar) ? 32 : 16;
        }
        // The body is skipped only when bits 19 read exactly 18, meaning bits 16 and 2 are set and
        // bit 1 is clear, and composer.m() is true; the refresh button passes 54 = 32|16|4|2, so
        // neither pair triggers a composer query and 54 & 19 = 18.
        if ((i2 & 19) == 18 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f);
            // f = 12 sets the w.f_2.b shape size for the background clip and is reused as the
            // second padding argument below, so changing it changes both.
            float f = 12;
            T.h_2 background = androidx.compose.foundation.a_2.b(A2.a_2.e(fullWidth, w.f_2.b(f)), AppColors.cardBackground,
                    a0.c0_2.a);
            composer.B(-322167873);
            // z is true only when bit 32 is set in i2; with flags 54, i2 & 112 = 48, so z stays
            // false and a new TunnelProbe is built only when the cached slot equals H.j_2.a_2.a,
            // while with flags 6, z follows the result of composer.y(aVar).
            boolean z = (i2 & 112) == 32;
            Object s = composer.s();
            if (z || s == H.j_2.a_2.a) {
                s = new TunnelProbe(aVar, 0);
                composer.g(s);
            }
            r2.a_2 onClick = (r2.a_2) s;
            composer.T(false);
            T.h_2 padded = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.b_2.c(background, false, null,
                    onClick, 7), 14, f);
            r.i_2 rowMeasurementHelper = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int i3 = composer.P_3;
            H.A0_2 currentCompositionLocalMap = composer.P();
            T.h_2 a2 = T.g_2.c(composer, padded);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurementHelper, s0.g_2.a_2.e);
            B0.J_2.p(composer, currentCompositionLocalMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            // The composite-key-hash setter runs when composer.O is true or when s2.k_2.a returns
            // false for the value from composer.s() and i3; otherwise it is not called on this
            // pass.
            if (composer.O || !s2.k_2.a(composer.s(), i3)) {
                b.b_2.b(i3, composer, i3, setCompositeKeyHash);
            }
            B0.J_2.p(composer, a2, s0.g_2.a_2.c_4);
            // The flags keep str's two change bits through i2 & 14 and add the constant 3456, so
            // the text call sees the same change state for str that this method computed.
            E.i1_2.b(str, null, AppColors.textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, i2 & 14 | 3456, 0, 131058);
            composer.T(true);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8));
        }
        // When composer.V() returns a non-null scope, its d field gets an ActionButtonContent
        // holding the original flag i, not the computed i2, together with str and aVar.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ActionButtonContent(i, 1, str, aVar);
        }
    }

    /**
     * Lays out a full-width row with label str (factor 1.0 through rowScope.b, secondary colour,
     * size 13) and value str2 (factor 1.2, primary colour, weight G0.n_2.g), giving the value the
     * larger factor.
     */
    public static final void InfoRow(String str, String str2, H.j_2 parentComposer, int i) {
        H.l_2 composer = parentComposer.a(-1541591230);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.A(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.A(str2) ? 32 : 16;
        }
        // Every caller in this file passes 6, so i2 starts at 6 and only str2 is queried: 6 | 16 =
        // 22 gives 22 & 19 = 18 and lets composer.m() decide the skip, while 6 | 32 = 38 gives 2,
        // so the body always runs.
        if ((i2 & 19) != 18 || !composer.m()) {
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            T.h_2 c = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                    0.0f, 5, 1);
            r.K_2 rowMeasurementHelper = r.I_2.a(r.b_2.e, T.b_2.a_2.j, composer, 6);
            int i3 = composer.P_3;
            H.A0_2 currentCompositionLocalMap = composer.P();
            T.h_2 a2 = T.g_2.c(composer, c);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurementHelper, s0.g_2.a_2.e);
            B0.J_2.p(composer, currentCompositionLocalMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            if (composer.O || !s2.k_2.a(composer.s(), i3)) {
                b.b_2.b(i3, composer, i3, setCompositeKeyHash);
            }
            B0.J_2.p(composer, a2, s0.g_2.a_2.c_4);
            r.M_2 rowScope = r.M_2.a;
            long j = AppColors.textSecondary;
            long h = B0.J_2.h(13);
            E.i1_2.b(str, rowScope.b(modifier, 1.0f, true), j, h, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, i2 & 14 | 3456, 0, 131056);
            long valueColor = AppColors.textPrimary;
            long h2 = B0.J_2.h(13);
            G0.n_2 weight = G0.n_2.g;
            // i2 >> 3 & 14 moves str2's change bits from the 48 position down to the 14 position
            // used for a text's first argument; with i2 = 38 the shift gives 4, the same bit a
            // changed str would carry.
            E.i1_2.b(str2, rowScope.b(modifier, 1.2f, true), valueColor, h2, null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, i2 >> 3 & 14 | 200064, 0, 131024);
            composer.T(true);
        } else {
            composer.j();
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            // As in ActionButton, the restart object is built from the original i and both strings
            // rather than from i2.
            scope.d = new SelectableItemLambda(i, str, str2);
        }
    }

    /**
     * onBack must be non-null and is checked through s2.k_2.f before any composer work;
     * appViewModel's change bits come from composer.y, not the string check the two helpers use.
     */
    public static final void DiagnosticsScreen(final AppViewModel appViewModel, r2.a_2<e2.p_2> aVar, H.j_2 parentComposer,
            int i) {
        s2.k_2.f(aVar, "onBack");
        H.l_2 composer = parentComposer.a(-1114473462);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.y(appViewModel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.y(aVar) ? 32 : 16;
        }
        if ((i3 & 19) == 18 && composer.m()) {
            composer.j();
        } else {
            // context, uiState and settingsState are final because the two card lambdas and the
            // sender and task objects capture them.
            final Context context = (Context) composer.x(AndroidCompositionLocals_androidKt.getLocalContext());
            final H.p0 uiState = H.i1_2.g(appViewModel.getVpnState(), composer);
            final H.p0 settingsState = H.i1_2.g(appViewModel.getSettings(), composer);
            composer.B(474315492);
            Object s = composer.s();
            Object emptyValue = H.j_2.a_2.a;
            if (s == emptyValue) {
                // refreshCounter is created from H.q0_2.b(0) only when the cached slot equals
                // H.j_2.a_2.a, so the same object survives later passes and both the refresh and
                // clear actions act on it.
                s = H.q0_2.b(0);
                composer.g(s);
            }
            final H.m0_2 refreshCounter = (H.m0_2) s;
            composer.T(false);
            // logVersion is read on every pass and handed to composer.u, so its value, together
            // with an empty slot, decides whether the log is copied again below.
            int logVersion = refreshCounter.g();
            composer.B(474317093);
            // Re-read the log whenever the refresh counter changes
            boolean u = composer.u(logVersion);
            Object cachedLines = composer.s();
            if (u || cachedLines == emptyValue) {
                AppLog.INSTANCE.getClass();
                // new ArrayList copies AppLog.entries, so lines added afterwards appear only when
                // this branch runs again; this copy feeds both the count in the log title and the
                // rendered lines.
                cachedLines = new ArrayList<>(AppLog.entries);
                composer.g(cachedLines);
            }
            List list = (List) cachedLines;
            composer.T(false);
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            T.h_2 screenModifier = androidx.compose.foundation.layout.c_2.h(t0.F_2.k(androidx.compose.foundation.layout.d_2.b,
                    t0.F_2.h(composer)), 20, 0.0f, 2);
            r.b_2$k arrangement = r.b_2.c;
            T.d_2.a_2 horizontalAlignment = T.b_2.a_2.l;
            r.i_2 columnMeasurementHelper = r.g_2.a(arrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash = composer.P_3;
            H.A0_2 currentCompositionLocalMap = composer.P();
            T.h_2 a2 = T.g_2.c(composer, screenModifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, columnMeasurementHelper, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            if (composer.O || !s2.k_2.a(composer.s(), currentCompositeKeyHash)) {
                b.b_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, a2, setModifier);
            float f2 = 12;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, f2));
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            r.K_2 rowMeasurementHelper = r.I_2.a(r.b_2.a, verticalAlignment, composer, 48);
            int i4 = composer.P_3;
            H.A0_2 currentCompositionLocalMap2 = composer.P();
            T.h_2 a3 = T.g_2.c(composer, modifier);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurementHelper, setMeasurePolicy);
            B0.J_2.p(composer, currentCompositionLocalMap2, setLocalMap);
            if (composer.O || !s2.k_2.a(composer.s(), i4)) {
                b.b_2.b(i4, composer, i4, setCompositeKeyHash);
            }
            B0.J_2.p(composer, a3, setModifier);
            r.M_2 rowScope = r.M_2.a;
            long j = AppColors.accent;
            long h = B0.J_2.h(14);
            T.h_2 clipped = A2.a_2.e(modifier, w.f_2.b(10));
            composer.B(255764589);
            // Bit 32 of i3 is only set here when composer.y(aVar) returned true with bits 48 left
            // clear by the caller, and it decides, with the empty slot, whether the back handler
            // is rebuilt.
            boolean z = (i3 & 112) == 32;
            Object s5 = composer.s();
            if (z || s5 == emptyValue) {
                s5 = new TunnelProbe(aVar, 0);
                composer.g(s5);
            }
            r2.a_2 onBackClick = (r2.a_2) s5;
            composer.T(false);
            // The first header text is the only clickable element in the row; it is clipped with a
            // 10-unit shape and its click runs onBackClick, the TunnelProbe built from aVar.
            E.i1_2.b("\u041d\u0430\u0437\u0430\u0434",
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.b_2.c(clipped, false, null,
                    onBackClick, 7), 4, 6), j, h, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131056);
            C2.f_2.a(composer, rowScope.b(modifier, 1.0f, true));
            E.i1_2.b("\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430", null, AppColors.textPrimary,
                    B0.J_2.h(22), null, G0.n_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                    0, 131026);
            composer.T(true);
            float f = 16;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, f));
            NeonCardKt.SectionTitle("\u0421\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435", null, composer, 6);
            // The status card lambda skips its rows when (intValue & 17) == 16 and
            // cardComposer.m() is true; otherwise every row reads uiState or settingsState through
            // getValue() at the time it is drawn.
            NeonCardKt.NeonCard(null, P.b_2.b(1335286512, new r2.q_2() {
                @Override
                public final Object j(Object o3, Object o4, Object o5) {
                    r.j_2 NeonCard = (r.j_2) o3;
                    H.j_2 cardComposer = (H.j_2) o4;
                    int intValue = ((Number) o5).intValue();
                    s2.k_2.f(NeonCard, "$this$NeonCard");
                    if ((intValue & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        InfoRow("Версия", "Sample Tunnel 1.6.61 (118)", cardComposer, 6);
                        InfoRow("Статус", ((VpnUiState) uiState.getValue()).getStatus().name(), cardComposer, 6);
                        StringBuilder sb = new StringBuilder();
                        String str15 = ((VpnUiState) uiState.getValue()).getNodeName();
                        // A null node name, like a null core below, is shown as the dash; the host
                        // part always goes through NetFormat.hideIp and is joined after " · ".
                        if (str15 == null) {
                            str15 = "—";
                        }
                        sb.append(str15);
                        sb.append(" · ");
                        sb.append(app.util.NetFormat.INSTANCE.hideIp(((VpnUiState) uiState.getValue()).getServerHost()));
                        InfoRow("Узел", sb.toString(), cardComposer, 6);
                        String str17 = ((VpnUiState) uiState.getValue()).getCore();
                        if (str17 == null) {
                            str17 = "—";
                        }
                        InfoRow("Ядро", str17, cardComposer, 6);
                        InfoRow("Трафик проверен", ((VpnUiState) uiState.getValue()).getTrafficVerified() ? "да" : "нет",
                                cardComposer, 6);
                        // The integrity row reads IntegrityGuard.cachedVerdict directly rather
                        // than through the two observed states.
                        InfoRow("Целостность", IntegrityGuard.cachedVerdict.describe(), cardComposer, 6);
                        String str9;
                        // When disconnected the counters row shows a dash; when connected, a
                        // positive totalDown + totalUp picks the first message, and a zero sum,
                        // such as 0 down and 0 up, ends at the final else text.
                        if (!((VpnUiState) uiState.getValue()).isConnected()) {
                            str9 = "—";
                        } else if (((VpnUiState) uiState.getValue()).getTotalDown() + ((VpnUiState) uiState.getValue()).getTotalUp() > 0) {
                            str9 = "читаются";
                        } else if ((String) null != null) {
                            str9 = A.l_2.c("нет данных: ", (String) null);
                        } else {
                            str9 = "ожидание ядра…";
                        }
                        InfoRow("Счётчики", str9, cardComposer, 6);
                        InfoRow("Попыток поднять TUN", String.valueOf(((VpnUiState) uiState.getValue()).getAttempts()),
                                cardComposer, 6);
                        // Null, or a value for which A2.q_2.M returns true, shows the dash; the
                        // two placeholder strings pass through unchanged, and any other value is
                        // replaced by four asterisks.
                        String externalIp = ((VpnUiState) uiState.getValue()).getExitIp();
                        // The real address is masked; placeholder values are shown as they are
                        InfoRow("Внешний IP",
                                externalIp != null && !A2.q_2.M(externalIp)
                                ? !externalIp.equals("—") && !externalIp.equals("неизвестен") ? "****" : externalIp
                                : "—", cardComposer, 6);
                        cardComposer.B(255811902);
                        // The error row is the only conditional row in this card, bracketed by
                        // cardComposer.B(255811902) and cardComposer.e(); the empty-string
                        // fallback covers a null from the second getError() read.
                        if (((VpnUiState) uiState.getValue()).getError() != null) {
                            String str20 = ((VpnUiState) uiState.getValue()).getError();
                            if (str20 == null) {
                                str20 = "";
                            }
                            InfoRow("Ошибка", str20, cardComposer, 6);
                        }
                        cardComposer.e();
                        InfoRow("Kill Switch", ((AppSettings) settingsState.getValue()).getKillSwitch() ? "включён" : "выключен",
                                cardComposer, 6);
                        InfoRow("Split tunneling",
                                ((AppSettings) settingsState.getValue()).getSplitTunnel() ? "включён" : "выключен",
                                cardComposer, 6);
                        InfoRow("Автопереподключение",
                                ((AppSettings) settingsState.getValue()).getAutoReconnect() ? "включено" : "выключено",
                                cardComposer, 6);
                        AppLog.INSTANCE.getClass();
                        // The device and ABI rows call AppLog.deviceInfo() and
                        // AppLog.supportedAbis() on each pass that draws the card.
                        InfoRow("Устройство", AppLog.deviceInfo(), cardComposer, 6);
                        InfoRow("ABI", AppLog.supportedAbis(), cardComposer, 6);
                    }
                    return e2.p_2.a;
                }
            }, composer), composer, 48, 1);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, f));
            NeonCardKt.SectionTitle("Действия", null, composer, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(75717593, new r2.q_2() {
                @Override
                public final Object j(Object o3, Object o4, Object o5) {
                    r.j_2 NeonCard = (r.j_2) o3;
                    H.j_2 cardComposer = (H.j_2) o4;
                    int intValue = ((Number) o5).intValue();
                    s2.k_2.f(NeonCard, "$this$NeonCard");
                    if ((intValue & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        // RefreshLogAction(1, counter) is built only when the slot equals the
                        // empty value, with no key check, because counter itself is the cached
                        // object created earlier.
                        cardComposer.B(255830475);
                        Object s6 = cardComposer.s();
                        Object cardEmptyValue = H.j_2.a_2.a;
                        H.m0_2 counter = refreshCounter;
                        if (s6 == cardEmptyValue) {
                            s6 = new RefreshLogAction(1, counter);
                            cardComposer.g(s6);
                        }
                        r2.a_2 actions = (r2.a_2) s6;
                        cardComposer.e();
                        // 54 marks both ActionButton arguments as already known (54 & 6 = 6, 54 &
                        // 48 = 48), so ActionButton queries the composer for neither; the other
                        // three buttons pass 6 and let ActionButton test their handler.
                        ActionButton("Обновить журнал", actions, cardComposer, 54);
                        cardComposer.B(255832384);
                        AppViewModel viewModel = appViewModel;
                        boolean y = cardComposer.y(viewModel);
                        Context context1 = context;
                        // The non-short-circuit | makes both composer.y calls run on every pass,
                        // and a true from either rebuilds the DiagnosticsSender; with kind 0 that
                        // sender refuses a second upload within 60000 ms of getLastReportAt.
                        boolean z2 = y | cardComposer.y(context1);
                        Object s7 = cardComposer.s();
                        if (z2 || s7 == cardEmptyValue) {
                            s7 = new DiagnosticsSender(viewModel, 0, context1);
                            cardComposer.g(s7);
                        }
                        r2.a_2 actions2 = (r2.a_2) s7;
                        cardComposer.e();
                        ActionButton("Отправить в поддержку", actions2, cardComposer, 6);
                        cardComposer.B(255834919);
                        // Same two checks in reverse order for the share task, again joined with |
                        // so both always run.
                        boolean z3 = cardComposer.y(context1) | cardComposer.y(viewModel);
                        Object s8 = cardComposer.s();
                        if (z3 || s8 == cardEmptyValue) {
                            s8 = (r2.a_2<Object>) new DiagnosticsTask(viewModel, context1)::invoke; // a Function0: the button takes r2.a_2
                            cardComposer.g(s8);
                        }
                        r2.a_2 task = (r2.a_2) s8;
                        cardComposer.e();
                        ActionButton("Поделиться журналом", task, cardComposer, 6);
                        cardComposer.B(255838541);
                        boolean y1 = cardComposer.y(viewModel);
                        Object s9 = cardComposer.s();
                        if (y1 || s9 == cardEmptyValue) {
                            // ClearLogAction receives counter as well as the view model, yet its
                            // rebuild is keyed only on viewModel, since counter is the same cached
                            // object on every pass.
                            s9 = (r2.a_2<Object>) new ClearLogAction(viewModel, counter, 0)::invoke;
                            cardComposer.g(s9);
                        }
                        r2.a_2 clear = (r2.a_2) s9;
                        cardComposer.e();
                        ActionButton("Очистить журнал", clear, cardComposer, 6);
                    }
                    return e2.p_2.a;
                }
            }, composer), composer, 48, 1);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, f));
            // The title is built by B.z_2.b from list.size() and two literal parts, so it counts
            // the snapshot, not the live AppLog.entries.
            NeonCardKt.SectionTitle(B.z_2.b(list.size(), "Журнал (", ")"), null, composer, 0);
            T.h_2 neonEdge = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.b(A2.a_2.e(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), w.f_2.b(14)), AppColors.cardBackground,
                    a0.c0_2.a), f2);
            r.i_2 columnMeasurementHelper2 = r.g_2.a(arrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash2 = composer.P_3;
            H.A0_2 currentCompositionLocalMap3 = composer.P();
            T.h_2 a4 = T.g_2.c(composer, neonEdge);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, columnMeasurementHelper2, setMeasurePolicy);
            B0.J_2.p(composer, currentCompositionLocalMap3, setLocalMap);
            if (composer.O || !s2.k_2.a(composer.s(), currentCompositeKeyHash2)) {
                b.b_2.b(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            B0.J_2.p(composer, a4, setModifier);
            // An empty snapshot renders a single secondary-colour placeholder text in place of the
            // loop.
            if (list.isEmpty()) {
                composer.B(-658523644);
                E.i1_2.b("Пока пусто", null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.T(false);
            } else {
                composer.B(-658415423);
                Iterator it = ((List<String>) list).iterator();
                while (it.hasNext()) {
                    String str21 = (String) it.next();
                    // A line is coloured AppColors.highlight when A2.q_2.D returns true for the
                    // marker " × [" with false as its third argument, otherwise
                    // AppColors.textSecondary; every line uses size 10 and the font family
                    // G0.d_2.f.
                    boolean highlighted = A2.q_2.D(str21, " × [", false);
                    long j4 = highlighted ? AppColors.highlight : AppColors.textSecondary;
                    long h3 = B0.J_2.h(10);
                    G0.p_2 monoFamily = G0.d_2.f;
                    E.i1_2.b(str21, androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 1, 1), j4, h3, null, null,
                            monoFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                }
                composer.T(false);
            }
            // Each composer.l() in this method is followed by a composer.T(true) in nested order:
            // the header row was closed earlier, this one closes the log column and the next
            // closes the outer screen column.
            composer.T(true);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, 28));
            composer.T(true);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            // The restart object holds appViewModel, aVar and the original flag i, not i3, plus
            // the constant 0.
            scope.d = new ScreenWrapper2(appViewModel, aVar, i, 0);
        }
    }
}
