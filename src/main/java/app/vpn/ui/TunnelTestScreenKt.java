/*
 * Builds the connection-test screen of a VPN app as composable functions. tunnelTestScreen reads
 * the VPN state and the speed-test UI state from an AppViewModel, then lays out a header row, four
 * titled cards, an optional error card and a footer note. Each card reads those two states again
 * inside its own content lambda. statusRow draws a label/value line, labeledValue draws a small
 * caption over a large value, and actionButton draws a rounded clickable box. The tunnel-check,
 * ping and speed cards each end with an actionButton whose handler wraps the view model and is
 * reused until the model is reported changed. Every function folds the caller's change flags into
 * changed2, then either calls comp.j() or emits its content, and finally stores its original
 * arguments on the scope from comp.V().
 */
package app.vpn.ui;

import java.util.Arrays;
import java.util.List;

import app.actions.ViewModelAction;
import app.main.ReconnectHandler;
import app.theme.Palette;
import app.ui2.AppViewModel;
import app.vpn.ConnectionPhase;
import app.vpn.VpnUiState;
import app.vpn.probe.SpeedTest;
import components.NeonCardKt;
import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class TunnelTestScreenKt {

    /**
     * Draws a full-width clickable box with a centred label. The enabled flag sets both the
     * colours and the clickable state, and onClick runs on tap. Callers here always pass changed =
     * 0, so every argument goes through the per-argument checks below.
     */
    public static final void actionButton(String label, boolean enabled, r2.a_2<e2.p_2> onClick, H.j_2 composer, int changed) {
        H.l_2 comp = composer.a(-708739525);
        int changed2;
        // Each argument owns a two-bit field in changed: label at 0x6, enabled at 0x30, onClick at
        // 0x180. The check runs only when the caller left that field zero, and it ORs in the
        // higher code (4, 32, 256) or the lower one (2, 16, 128) depending on the result of
        // comp.A, comp.f or comp.y.
        if ((changed & 6) == 0) {
            changed2 = (comp.A(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= comp.f(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= comp.y(onClick) ? 256 : 128;
        }
        // 0x93 covers bit 0 plus the low bit of each of the three fields. It equals 146 (2 + 16 +
        // 128) only when bit 0 is clear and every field holds its lower code. Only then, and only
        // if comp.m() also returns true, does the body reduce to comp.j() and draw nothing new.
        if ((changed2 & 0x93) == 146 && comp.m()) {
            comp.j();
        } else {
            // The fill is a value built from Palette.accent and 0.18 when enabled, and
            // Palette.surface when disabled. So a disabled button keeps its shape but changes
            // colour, and it also loses its clickable state further down.
            T.h_2 background = androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a,
                    1.0F), 44), w.f_2.b(14)), enabled ? a0.F_2.b(Palette.accent, 0.18F) : Palette.surface, a0.c0_2.a);
            comp.B(868400426);
            // Reads the onClick field of changed2. A value of 256 means comp.y(onClick) returned
            // true, or the caller passed 256 there itself. That forces the wrapper below to be
            // rebuilt.
            int clickChanged = (changed2 & 0x380) == 256 ? 1 : 0;
            Object cached = comp.s();
            // The wrapper is rebuilt when onClick is flagged or the stored value is the
            // H.j_2.a_2.a sentinel. Otherwise the stored TunnelProbe is reused, so an unchanged
            // callback keeps the same handler object across passes.
            if (clickChanged != 0 || cached == H.j_2.a_2.a) {
                cached = new TunnelProbe(onClick, 0);
                comp.g(cached);
            }
            r2.a_2 clickHandler = (r2.a_2) cached;
            comp.T(false);
            // enabled is forwarded here as well as into the colours, so the tap handler and the
            // visual state always follow the same flag.
            T.h_2 clickable = androidx.compose.foundation.b_2.c(background, enabled, null, clickHandler, 6);
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int keyHash = comp.P_3;
            H.A0_2 locals = comp.P();
            T.h_2 materialized = T.g_2.c(comp, clickable);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            comp.l();
            if (comp.O) {
                comp.J(constructor);
            } else {
                comp.G();
            }
            // The policy, the locals, the key hash and the materialized modifier are applied in
            // the same order in every node this file emits. The key hash is written only when
            // comp.O is set or the stored value differs from keyHash.
            B0.J_2.p(comp, boxPolicy, s0.g_2.a_2.e);
            B0.J_2.p(comp, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), Integer.valueOf(keyHash))) {
                b.b_2.b(keyHash, comp, keyHash, setKeyHash);
            }
            B0.J_2.p(comp, materialized, s0.g_2.a_2.c_4);
            // The label is accent-coloured when enabled and muted when not. Passing changed2 & 0xe
            // hands the label's own two-bit field through unchanged, because the label is this
            // text's first argument too.
            E.i1_2.b(label, null, enabled ? Palette.accent : Palette.textMuted(), B0.J_2.h(14), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, comp, changed2 & 0xe | 0x30c00, 0, 131026);
            comp.T(true);
        }
        // Stores a new ActionButtonContent holding the same four arguments. It keeps the caller's
        // original changed value, not changed2.
        H.H0_2 scope = comp.V();
        if (scope != null) {
            scope.d = new ActionButtonContent(label, enabled, onClick, changed);
        }
    }

    /**
     * Draws a vertical caption-over-value pair. The caption is 11 units in muted colour, and the
     * value is 18 units in the given colour. modifier is applied to the column, so row callers can
     * give each pair an equal weighted share of the width.
     */
    public static final void labeledValue(String label, String value, long color, T.h_2 modifier, H.j_2 composer, int changed) {
        H.l_2 comp = composer.a(1735846746);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (comp.A(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= comp.A(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= comp.v(color) ? 256 : 128;
        }
        // The fourth argument, modifier, takes the 0xc00 field, using codes 2048 or 1024.
        if ((changed & 0xc00) == 0) {
            changed2 |= comp.A(modifier) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the low bit of all four fields. It equals 1170 (2 + 16 + 128 + 1024)
        // only when every argument got its lower code and bit 0 is clear.
        if ((changed2 & 0x493) == 1170 && comp.m()) {
            comp.j();
        } else {
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, comp, 0);
            int keyHash = comp.P_3;
            H.A0_2 locals = comp.P();
            T.h_2 materialized = T.g_2.c(comp, modifier);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            comp.l();
            if (comp.O) {
                comp.J(constructor);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, columnPolicy, s0.g_2.a_2.e);
            B0.J_2.p(comp, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), Integer.valueOf(keyHash))) {
                b.b_2.b(keyHash, comp, keyHash, setKeyHash);
            }
            B0.J_2.p(comp, materialized, s0.g_2.a_2.c_4);
            // Passes only the label's field (changed2 & 0xe), since the label is this text's first
            // argument.
            E.i1_2.b(label, null, Palette.textMuted(), B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, changed2 & 0xe | 0xd80, 0, 131058);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 3));
            // The value moves from the 0x70 field to the 0xe slot: changed2 >> 3 & 0xe. For
            // example, a value code of 32 becomes 4. The colour field, changed2 & 0x380, stays in
            // place because the colour is the third argument in both calls.
            E.i1_2.b(value, null, color, B0.J_2.h(18), null, G0.n_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, changed2 >> 3 & 0xe | 0x30c00 | changed2 & 0x380, 0, 131026);
            comp.T(true);
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            // Keeps the caller's original changed value together with all four arguments.
            scope.d = new InfoRowModifiedContent(label, value, color, modifier, changed);
        }
    }

    /** Экран «Тест соединения»: состояние туннеля, проверка выхода трафика, пинг и скорость через VPN. */
    public static final void tunnelTestScreen(AppViewModel viewModel, r2.a_2<e2.p_2> onBack, H.j_2 composer, int changed) {
        s2.k_2.f(onBack, "onBack");
        H.l_2 comp = composer.a(-2121556304);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (comp.y(viewModel) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= comp.y(onBack) ? 32 : 16;
        }
        // Only two fields exist here, viewModel at 0x6 and onBack at 0x30. So 0x13 must equal 18
        // (2 + 16), meaning both got their lower codes and bit 0 is clear.
        if ((changed2 & 0x13) == 18 && comp.m()) {
            comp.j();
        } else {
            // These two holders feed everything below. vpnState supplies the status, node name,
            // exit IP and last ping, while uiState supplies the check, ping and speed results,
            // including the running and checking flags.
            H.p0 vpnState = H.i1_2.g(viewModel.getVpnState(), comp);
            H.p0 uiState = H.i1_2.g(viewModel.getSpeedUi(), comp);
            // connected is decided once per pass of this body. It is true only for
            // ConnectionPhase.CONNECTED, so every other phase counts as not connected.
            boolean connected = ((VpnUiState) vpnState.getValue()).getStatus() == ConnectionPhase.CONNECTED;
            T.h_2.a_2 base = T.h_2.a_2.a;
            T.h_2 columnModifier = androidx.compose.foundation.layout.c_2.h(t0.F_2.k(androidx.compose.foundation.layout.d_2.b,
                    t0.F_2.h(comp)), 20, 0.0F, 2);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, comp, 0);
            int keyHash = comp.P_3;
            H.A0_2 locals = comp.P();
            T.h_2 materialized = T.g_2.c(comp, columnModifier);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            comp.l();
            if (comp.O) {
                comp.J(constructor);
            } else {
                comp.G();
            }
            g_2$a_2$b setPolicy = s0.g_2.a_2.e;
            B0.J_2.p(comp, columnPolicy, setPolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(comp, locals, setLocals);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), Integer.valueOf(keyHash))) {
                b.b_2.b(keyHash, comp, keyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(comp, materialized, setModifier);
            float f = 12;
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f));
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, centerVertically, comp, 48);
            int rowKeyHash = comp.P_3;
            H.A0_2 rowLocals = comp.P();
            T.h_2 rowMaterialized = T.g_2.c(comp, base);
            comp.l();
            if (comp.O) {
                comp.J(constructor);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, rowPolicy, setPolicy);
            B0.J_2.p(comp, rowLocals, setLocals);
            if (comp.O || !s2.k_2.a(comp.s(), Integer.valueOf(rowKeyHash))) {
                b.b_2.b(rowKeyHash, comp, rowKeyHash, setKeyHash);
            }
            B0.J_2.p(comp, rowMaterialized, setModifier);
            r.M_2 rowScope = r.M_2.a;
            long accent = Palette.accent;
            long backSize = B0.J_2.h(14);
            T.h_2 backClip = A2.a_2.e(base, w.f_2.b(10));
            comp.B(1925491194);
            // Reads the onBack field (0x70). A value of 32 means the callback was flagged, so the
            // back handler is rebuilt.
            int backChanged = (changed2 & 0x70) == 32 ? 1 : 0;
            Object cached = comp.s();
            if (backChanged != 0 || cached == H.j_2.a_2.a) {
                cached = new TunnelProbe(onBack, 0);
                comp.g(cached);
            }
            r2.a_2 backClick = (r2.a_2) cached;
            comp.T(false);
            T.h_2 backModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.b_2.c(backClip, false, null,
                    backClick, 7), 4, 6);
            // Plain copies of connected and uiState are captured by the card lambdas below. The
            // card lambdas read isConnected as fixed at this pass, while speed is read through
            // getValue() each time a card runs.
            boolean isConnected = connected;
            H.p0 speed = uiState;
            E.i1_2.b("Назад", backModifier, accent, backSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, comp, 3462, 0, 131056);
            C2.f_2.a(comp, rowScope.b(base, 1.0F, true));
            E.i1_2.b("Тест соединения", null, Palette.textPrimary, B0.J_2.h(22), null, G0.n_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 200070, 0, 131026);
            comp.T(true);
            float f2 = 16;
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f2));
            // The cards always appear in this order: what is checked, the tunnel check, ping and
            // loss, and speed through the VPN. The error card, when present, comes after them.
            NeonCardKt.SectionTitle("Что проверяем", null, comp, 6);
            H.p0 vpn = vpnState;
            NeonCardKt.NeonCard(null, P.b_2.b(-1330683754, new r2.q_2() {
                @Override
                public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 cardScope = (r.j_2) scopeArg;
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    s2.k_2.f(cardScope, "$this$NeonCard");
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        // The tunnel row is green (Palette.success) and reads "connected" only
                        // when isConnected is true. Otherwise it reads "off" in muted colour. This
                        // row passes defaults 0, so its explicit colour is used.
                        boolean tunnelUp = isConnected;
                        TunnelTestScreenKt.statusRow("Туннель", tunnelUp ? "подключён" : "выключен",
                                tunnelUp ? Palette.success : Palette.textMuted(), card, 6, 0);
                        H.s1_2 vpnValue = vpn;
                        String node = ((VpnUiState) vpnValue.getValue()).getNodeName();
                        // A null node name shows a dash. Passing 0L with defaults 4 makes
                        // statusRow ignore the 0L and use Palette.textPrimary instead.
                        TunnelTestScreenKt.statusRow("Узел", node == null ? "—" : node, 0L, card, 6, 4);
                        String ip = ((VpnUiState) vpnValue.getValue()).getExitIp();
                        // сам адрес не показываем, только факт, что он известен
                        TunnelTestScreenKt.statusRow("Внешний IP",
                                ip != null && !A2.q_2.M(ip)
                                ? (!ip.equals("—") && !ip.equals("неизвестен") ? "****" : ip)
                                : "—", 0L, card, 6, 4);
                        // Only a positive ping is shown, as "<n> мс". A value of 0 or below shows
                        // a dash, so 0 cannot be told apart from "no measurement yet".
                        TunnelTestScreenKt.statusRow("Пинг (последний)",
                                ((VpnUiState) vpnValue.getValue()).getPingMs() > 0 ? ((VpnUiState) vpnValue.getValue()).getPingMs() + " мс"
                                : "—", 0L, card, 6, 4);
                        // The warning appears only while disconnected. It explains that a
                        // measurement would then cover the ordinary connection instead of the
                        // tunnel.
                        if (!tunnelUp) {
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 8));
                            E.i1_2.b("VPN выключен — замер покажет ваше обычное подключение. Чтобы проверить именно туннель, сначала подключитесь.",
                                    null, Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3462, 0, 131058);
                        }
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, 48, 1);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f2));
            NeonCardKt.SectionTitle("Проверка туннеля", null, comp, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-959791617, new r2.q_2() {
                @Override
                public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 cardScope = (r.j_2) scopeArg;
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    s2.k_2.f(cardScope, "$this$NeonCard");
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        H.s1_2 speedValue = speed;
                        // getCheckOk() has three states. null means no check has finished yet and
                        // shows the hint text, while true or false shows the result block with
                        // green or red text.
                        Boolean tunnelOk = ((AppViewModel.SpeedUi) speedValue.getValue()).getCheckOk();
                        T.h_2.a_2 cardBase = T.h_2.a_2.a;
                        if (tunnelOk != null) {
                            card.B(-437891949);
                            T.d_2.b_2 cardCenter = T.b_2.a_2.k;
                            r.K_2 cardRowPolicy = r.I_2.a(r.b_2.a, cardCenter, card, 48);
                            int cardKeyHash = card.o();
                            H.A0_2 cardLocals = card.F();
                            T.h_2 cardMaterialized = T.g_2.c(card, cardBase);
                            s0.g_2.c_4.getClass();
                            A_2$a cardConstructor = s0.g_2.a_2.b_4;
                            if (card.z() == null) {
                                A2.h_2.n();
                                throw null;
                            }
                            card.l();
                            if (card.D()) {
                                card.J(cardConstructor);
                            } else {
                                card.G();
                            }
                            B0.J_2.p(card, cardRowPolicy, s0.g_2.a_2.e);
                            B0.J_2.p(card, cardLocals, s0.g_2.a_2.d_4);
                            g_2$a_2$a cardSetKeyHash = s0.g_2.a_2.f;
                            if (card.D() || !s2.k_2.a(card.s(), Integer.valueOf(cardKeyHash))) {
                                C1.N_2.a(cardKeyHash, card, cardKeyHash, cardSetKeyHash);
                            }
                            B0.J_2.p(card, cardMaterialized, s0.g_2.a_2.c_4);
                            E.i1_2.b(tunnelOk.booleanValue() ? "Трафик идёт через узел" : "Туннель не выпускает трафик",
                                    null, tunnelOk.booleanValue() ? Palette.success : Palette.error, B0.J_2.h(13), null, G0.n_2.g, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, card, 199680, 0, 131026);
                            card.r();
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 8));
                            String exitIp = ((AppViewModel.SpeedUi) speedValue.getValue()).getCheckExitIp();
                            // The same masking rule as the external IP row applies here. The row
                            // is coloured success when the check passed and muted when it failed.
                            TunnelTestScreenKt.statusRow("Выходной IP",
                                    exitIp != null && !A2.q_2.M(exitIp)
                                    ? (!exitIp.equals("—") && !exitIp.equals("неизвестен") ? "****" : exitIp)
                                    : "—", tunnelOk.booleanValue() ? Palette.success : Palette.textMuted(), card, 6, 0);
                            // A check time of 0 or below shows a dash instead of "0 мс".
                            TunnelTestScreenKt.statusRow("Отклик",
                                    ((AppViewModel.SpeedUi) speedValue.getValue()).getCheckMs() > 0L
                                    ? ((AppViewModel.SpeedUi) speedValue.getValue()).getCheckMs() + " мс" : "—", 0L, card, 6, 4);
                            card.B(1925557843);
                            // The detail text from getCheckDetail() is added only when the check
                            // failed. A passed check shows no detail line.
                            if (!tunnelOk) {
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 6));
                                E.i1_2.b(((AppViewModel.SpeedUi) speedValue.getValue()).getCheckDetail(), null, Palette.textMuted(), B0.J_2.h(11), null, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, card, 3456, 0, 131058);
                            }
                            card.e();
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        } else {
                            card.B(-437013657);
                            E.i1_2.b("Один контрольный запрос внутри VPN: подтверждает, что трафик действительно выходит через сервер.",
                                    null, Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3462, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        }
                        // While getChecking() is true, the label switches to "checking…" and the
                        // button is disabled.
                        String buttonLabel = ((AppViewModel.SpeedUi) speedValue.getValue()).getChecking()
                                ? "Проверяю…"
                                : "Проверить сейчас";
                        // The check button needs both conditions: no check is in progress and
                        // isConnected is true. A disconnected tunnel therefore always disables it,
                        // unlike the ping and speed buttons.
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedValue.getValue()).getChecking() && isConnected;
                        card.B(1925581829);
                        AppViewModel model = viewModel;
                        // The handler is rebuilt as ReconnectHandler(2, model) when comp.y reports
                        // the model changed or the sentinel is stored. Otherwise the stored one is
                        // reused.
                        boolean modelChanged = card.y(model);
                        Object cachedAction = card.s();
                        if (modelChanged || cachedAction == H.j_2.a_2.a) {
                            cachedAction = new ReconnectHandler(2, model);
                            card.g(cachedAction);
                        }
                        r2.a_2 onCheck = (r2.a_2) cachedAction;
                        card.e();
                        TunnelTestScreenKt.actionButton(buttonLabel, buttonEnabled, onCheck, card, 0);
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, 48, 1);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f2));
            NeonCardKt.SectionTitle("Пинг и потери", null, comp, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-1265426146, new r2.q_2() {
                @Override
                public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 cardScope = (r.j_2) scopeArg;
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    s2.k_2.f(cardScope, "$this$NeonCard");
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        H.s1_2 speedValue = speed;
                        SpeedTest.PingStats ping = ((AppViewModel.SpeedUi) speedValue.getValue()).getPing();
                        T.h_2.a_2 cardBase = T.h_2.a_2.a;
                        // A null ping result shows a short description and no figures. The button
                        // still follows the running flag only.
                        if (ping != null) {
                            card.B(-436191041);
                            r.b_2$j arrangement = r.b_2.a;
                            float spacing = 10;
                            r.K_2 cardRowPolicy = r.I_2.a(new r.b_2.i_2(spacing), T.b_2.a_2.j, card, 6);
                            int cardKeyHash = card.o();
                            H.A0_2 cardLocals = card.F();
                            T.h_2 cardMaterialized = T.g_2.c(card, cardBase);
                            s0.g_2.c_4.getClass();
                            A_2$a cardConstructor = s0.g_2.a_2.b_4;
                            if (card.z() == null) {
                                A2.h_2.n();
                                throw null;
                            }
                            card.l();
                            if (card.D()) {
                                card.J(cardConstructor);
                            } else {
                                card.G();
                            }
                            B0.J_2.p(card, cardRowPolicy, s0.g_2.a_2.e);
                            B0.J_2.p(card, cardLocals, s0.g_2.a_2.d_4);
                            g_2$a_2$a cardSetKeyHash = s0.g_2.a_2.f;
                            if (card.D() || !s2.k_2.a(card.s(), Integer.valueOf(cardKeyHash))) {
                                C1.N_2.a(cardKeyHash, card, cardKeyHash, cardSetKeyHash);
                            }
                            B0.J_2.p(card, cardMaterialized, s0.g_2.a_2.c_4);
                            r.M_2 cardRowScope = r.M_2.a;
                            // The average figure is shown only when at least one reply was
                            // received; with received == 0 it is a dash. Its colour comes from
                            // SettingCard.pingColor(avg) even when the dash is shown.
                            int avg = ping.avg;
                            int received = ping.received;
                            TunnelTestScreenKt.labeledValue("Средний",
                                    received > 0 ? avg + " мс" : "—", components.SettingCard.pingColor(avg), cardRowScope.b(cardBase, 1.0F, true), card,
                                    6);
                            int jitter = ping.jitter;
                            // Jitter is green at 30 ms or less and otherwise primary. With
                            // received == 0 the text is a dash, but the colour still follows the
                            // jitter value.
                            TunnelTestScreenKt.labeledValue("Джиттер",
                                    received > 0 ? jitter + " мс" : "—", jitter <= 30 ? Palette.success : Palette.textPrimary,
                                    cardRowScope.b(cardBase, 1.0F, true), card, 6);
                            int loss = ping.lossPct;
                            // Loss is always shown with a percent sign. It is green at exactly 0,
                            // primary from 1 to 14, and red at 15 or more. For example, 10 shows
                            // as primary and 20 as red.
                            TunnelTestScreenKt.labeledValue("Потери", loss + "%",
                                    loss == 0 ? Palette.success : loss < 15 ? Palette.textPrimary : Palette.error, cardRowScope.b(cardBase, 1.0F, true), card, 6);
                            card.r();
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, spacing));
                            String quality;
                            // The checks run in this order: no replies first, then loss of 25% or
                            // more, then thresholds on avg and jitter. For example, avg 45 with
                            // jitter 20 gives "excellent", avg 100 with jitter 40 gives "good",
                            // and avg 150 gives "weak channel". A loss of 30 gives "poor"
                            // regardless of avg.
                            if (received == 0) {
                                quality = "нет связи";
                            } else if (loss >= 25) {
                                quality = "плохо";
                            } else {
                                quality = avg <= 60 && jitter <= 25 ? "отлично"
                                        : avg <= 120 && jitter <= 60 ? "хорошо"
                                        : "слабый канал";
                            }
                            // For example, min 30, max 80, received 6 of 7 and "good" give "min 30
                            // мс · max 80 мс · ответов 6 из 7 · хорошо".
                            String details = "min " + ping.min + " мс · max " + ping.max
                                    + " мс · ответов " + received
                                    + " из " + ping.sent + " · " + quality;
                            long detailsColor = Palette.textMuted();
                            long detailsSize = B0.J_2.h(11);
                            E.i1_2.b(details, null, detailsColor, detailsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    card, 3456, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        } else {
                            card.B(-435170583);
                            E.i1_2.b("Сколько идёт запрос до сервера и стабилен ли канал. 7 коротких запросов, трафик почти нулевой.",
                                    null, Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3462, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        }
                        // The "checking…" label shows only while a run is active and no ping
                        // result exists yet. When an earlier ping result is present during a run,
                        // the label stays "check ping", but the button is still disabled.
                        String buttonLabel = ((AppViewModel.SpeedUi) speedValue.getValue()).getRunning() && ((AppViewModel.SpeedUi) speedValue.getValue()).getPing() == null
                                ? "Проверяю…"
                                : "Проверить пинг";
                        // Unlike the tunnel check, the ping button ignores the connection state,
                        // so pinging is possible while disconnected.
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedValue.getValue()).getRunning();
                        card.B(1925641378);
                        AppViewModel model = viewModel;
                        boolean modelChanged = card.y(model);
                        Object cachedAction = card.s();
                        if (modelChanged || cachedAction == H.j_2.a_2.a) {
                            // The ping handler wraps the model as ViewModelAction(model, 1). It is
                            // rebuilt under the same model-changed-or-sentinel rule.
                            cachedAction = new ViewModelAction(model, 1);
                            card.g(cachedAction);
                        }
                        r2.a_2 onPing = (r2.a_2) cachedAction;
                        card.e();
                        TunnelTestScreenKt.actionButton(buttonLabel, buttonEnabled, onPing, card, 0);
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, 48, 1);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f2));
            NeonCardKt.SectionTitle("Скорость через VPN", null, comp, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-1571060675, new r2.q_2() {
                @Override
                public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 cardScope = (r.j_2) scopeArg;
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    s2.k_2.f(cardScope, "$this$NeonCard");
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        H.s1_2 speedValue = speed;
                        long download = ((AppViewModel.SpeedUi) speedValue.getValue()).getDownBps();
                        T.h_2.a_2 cardBase = T.h_2.a_2.a;
                        // The description shows only when both download and upload are 0 or below.
                        // Once either is positive, the figures row replaces it.
                        if (download <= 0L && ((AppViewModel.SpeedUi) speedValue.getValue()).getUpBps() <= 0L) {
                            card.B(-433412728);
                            E.i1_2.b("Скачивание 8 МБ и отдача 3 МБ через туннель. Показывает реальную скорость узла, а не «до узла».",
                                    null, Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3462, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        } else {
                            card.B(-434349610);
                            r.b_2$j arrangement = r.b_2.a;
                            r.K_2 cardRowPolicy = r.I_2.a(new r.b_2.i_2(10), T.b_2.a_2.j, card, 6);
                            int cardKeyHash = card.o();
                            H.A0_2 cardLocals = card.F();
                            T.h_2 cardMaterialized = T.g_2.c(card, cardBase);
                            s0.g_2.c_4.getClass();
                            A_2$a cardConstructor = s0.g_2.a_2.b_4;
                            if (card.z() == null) {
                                A2.h_2.n();
                                throw null;
                            }
                            card.l();
                            if (card.D()) {
                                card.J(cardConstructor);
                            } else {
                                card.G();
                            }
                            B0.J_2.p(card, cardRowPolicy, s0.g_2.a_2.e);
                            B0.J_2.p(card, cardLocals, s0.g_2.a_2.d_4);
                            g_2$a_2$a cardSetKeyHash = s0.g_2.a_2.f;
                            if (card.D() || !s2.k_2.a(card.s(), Integer.valueOf(cardKeyHash))) {
                                C1.N_2.a(cardKeyHash, card, cardKeyHash, cardSetKeyHash);
                            }
                            B0.J_2.p(card, cardMaterialized, s0.g_2.a_2.c_4);
                            r.M_2 cardRowScope = r.M_2.a;
                            List<SpeedTest.Target> targets = SpeedTest.targets;
                            // Download is always formatted through SpeedTest.formatMbps, so a run
                            // with only upload positive shows a formatted zero download.
                            TunnelTestScreenKt.labeledValue("Скачивание",
                                    SpeedTest.formatMbps(((AppViewModel.SpeedUi) speedValue.getValue()).getDownBps()).concat(" Мбит/с"),
                                    Palette.accent, cardRowScope.b(cardBase, 1.0F, true), card, 390);
                            // Upload falls back to a dash when getUpBps() is 0 or below.
                            TunnelTestScreenKt.labeledValue("Отдача",
                                    ((AppViewModel.SpeedUi) speedValue.getValue()).getUpBps() > 0L
                                    ? SpeedTest.formatMbps(((AppViewModel.SpeedUi) speedValue.getValue()).getUpBps())
                                    .concat(" Мбит/с") : "—", Palette.success,
                                    cardRowScope.b(cardBase, 1.0F, true), card, 390);
                            card.r();
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 8));
                            // Each value is divided by 1024 twice and printed with one decimal.
                            // For example, 5242880 gives "5.0", and with upload 1048576 the line
                            // reads "≈ 5.0 МБ/с входящий · 1.0 МБ/с исходящий". String.format uses
                            // the default locale, so the decimal separator may be a comma.
                            E.i1_2.b("≈ " + String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((AppViewModel.SpeedUi) speedValue.getValue()).getDownBps() / 1024.0
                                    / 1024.0)}, 1))
                                    + " МБ/с входящий"
                                    + (((AppViewModel.SpeedUi) speedValue.getValue()).getUpBps() > 0L
                                    ? B0.A_2.b(" · ",
                                    String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((AppViewModel.SpeedUi) speedValue.getValue()).getUpBps() / 1024.0
                                    / 1024.0)}, 1)),
                                    " МБ/с исходящий") : ""),
                                    null, Palette.textMuted(), B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3456, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                            card.e();
                        }
                        card.B(1925693648);
                        // While running, a spinner row with the stage text is shown. The progress
                        // bar below it is added only for a non-negative progress value.
                        if (((AppViewModel.SpeedUi) speedValue.getValue()).getRunning()) {
                            T.d_2.b_2 cardCenter = T.b_2.a_2.k;
                            r.K_2 cardRowPolicy = r.I_2.a(r.b_2.a, cardCenter, card, 48);
                            int cardKeyHash = card.o();
                            H.A0_2 cardLocals = card.F();
                            T.h_2 cardMaterialized = T.g_2.c(card, cardBase);
                            s0.g_2.c_4.getClass();
                            A_2$a cardConstructor = s0.g_2.a_2.b_4;
                            if (card.z() == null) {
                                A2.h_2.n();
                                throw null;
                            }
                            card.l();
                            if (card.D()) {
                                card.J(cardConstructor);
                            } else {
                                card.G();
                            }
                            g_2$a_2$b cardSetPolicy = s0.g_2.a_2.e;
                            B0.J_2.p(card, cardRowPolicy, cardSetPolicy);
                            g_2$a_2$d cardSetLocals = s0.g_2.a_2.d_4;
                            B0.J_2.p(card, cardLocals, cardSetLocals);
                            g_2$a_2$a cardSetKeyHash = s0.g_2.a_2.f;
                            if (card.D() || !s2.k_2.a(card.s(), Integer.valueOf(cardKeyHash))) {
                                C1.N_2.a(cardKeyHash, card, cardKeyHash, cardSetKeyHash);
                            }
                            g_2$a_2$c cardSetModifier = s0.g_2.a_2.c_4;
                            B0.J_2.p(card, cardMaterialized, cardSetModifier);
                            long progressColor = Palette.accent;
                            E.F0_2.a(androidx.compose.foundation.layout.d_2.h(cardBase, 16), progressColor, 2, 0L, 0, card, 438, 24);
                            float gap = 10;
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.k(gap));
                            String stage = ((AppViewModel.SpeedUi) speedValue.getValue()).getPhase();
                            // When A2.q_2.M(stage) returns true, a generic "measuring…" text
                            // replaces the stage.
                            E.i1_2.b(A2.q_2.M(stage) ? "Измеряю…" : stage, null,
                                    Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, card, 3456, 0, 131058);
                            card.r();
                            card.B(1925710203);
                            // A negative progress value hides the bar and keeps only the spinner
                            // row, so callers can use any value below 0 to mean progress is
                            // unknown.
                            if (((AppViewModel.SpeedUi) speedValue.getValue()).getProgress() >= 0.0F) {
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, gap));
                                T.h_2 trackWidth = androidx.compose.foundation.layout.d_2.b(cardBase, 1.0F);
                                float barHeight = 6;
                                T.h_2 trackClip = A2.a_2.e(androidx.compose.foundation.layout.d_2.c(trackWidth, barHeight), w.f_2.a());
                                long trackColor = Palette.surface;
                                androidx.compose.ui.graphics.Shape shape = a0.c0_2.a;
                                T.h_2 track = androidx.compose.foundation.a_2.b(trackClip, trackColor, shape);
                                q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.a, false);
                                int boxKeyHash = card.o();
                                H.A0_2 boxLocals = card.F();
                                T.h_2 boxMaterialized = T.g_2.c(card, track);
                                if (card.z() == null) {
                                    A2.h_2.n();
                                    throw null;
                                }
                                card.l();
                                if (card.D()) {
                                    card.J(cardConstructor);
                                } else {
                                    card.G();
                                }
                                B0.J_2.p(card, boxPolicy, cardSetPolicy);
                                B0.J_2.p(card, boxLocals, cardSetLocals);
                                if (card.D() || !s2.k_2.a(card.s(), Integer.valueOf(boxKeyHash))) {
                                    C1.N_2.a(boxKeyHash, card, boxKeyHash, cardSetKeyHash);
                                }
                                B0.J_2.p(card, boxMaterialized, cardSetModifier);
                                // The fill is a box inside the track, with its width fraction
                                // taken from x2.e_2.u(progress, 0, 1). It has the same 6-unit
                                // height, rounding and accent colour as the spinner.
                                r.e_2.a(androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.b(cardBase,
                                        x2.e_2.u(((AppViewModel.SpeedUi) speedValue.getValue()).getProgress(), 0.0F, 1.0F)), barHeight), w.f_2.a()), progressColor, shape),
                                        card, 0);
                                card.r();
                            }
                            card.e();
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 12));
                        }
                        card.e();
                        String buttonLabel = ((AppViewModel.SpeedUi) speedValue.getValue()).getRunning()
                                ? "Идёт замер…"
                                : "Измерить скорость";
                        // The measure button is disabled for the whole run. While disabled, its
                        // label reads "measurement in progress…".
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedValue.getValue()).getRunning();
                        card.B(1925741063);
                        AppViewModel model = viewModel;
                        boolean modelChanged = card.y(model);
                        Object cachedAction = card.s();
                        if (modelChanged || cachedAction == H.j_2.a_2.a) {
                            // The measure handler wraps the model as ActionRunnable(2, model) and
                            // follows the same rebuild rule as the other two handlers.
                            cachedAction = new ActionRunnable(2, model);
                            card.g(cachedAction);
                        }
                        r2.a_2 onMeasure = (r2.a_2) cachedAction;
                        card.e();
                        TunnelTestScreenKt.actionButton(buttonLabel, buttonEnabled, onMeasure, card, 0);
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, 48, 1);
            comp.B(5988430);
            // The error card is added only when getError() is non-null at this pass. It sits
            // between the speed card and the footer.
            if (((AppViewModel.SpeedUi) speed.getValue()).getError() != null) {
                C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f));
                NeonCardKt.NeonCard(null, P.b_2.b(-385738917, new r2.q_2() {
                    @Override
                    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
                        r.j_2 cardScope = (r.j_2) scopeArg;
                        H.j_2 card = (H.j_2) composerArg;
                        int cardChanged = ((Number) changedArg).intValue();
                        s2.k_2.f(cardScope, "$this$NeonCard");
                        if ((cardChanged & 0x11) == 16 && card.m()) {
                            card.j();
                        } else {
                            E.i1_2.b("Замер не удался",
                                    null, Palette.error, 0L, null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, card, 196998, 0, 131034);
                            T.h_2.a_2 cardBase = T.h_2.a_2.a;
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 4));
                            String error = ((AppViewModel.SpeedUi) speed.getValue()).getError();
                            // The error is read again inside the card, and a null at that point
                            // becomes an empty string instead of failing.
                            String message = error == null ? "" : error;
                            long muted = Palette.textMuted();
                            E.i1_2.b(message, null, muted, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, card, 3456, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(cardBase, 8));
                            E.i1_2.b("Проверьте, что туннель подключён, и повторите. Если ошибка повторяется — пришлите журнал из «Диагностики».",
                                    null, muted, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, card, 3462, 0, 131058);
                        }
                        return e2.p_2.a;
                    }
                }, comp), comp, 48, 1);
            }
            comp.T(false);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, f));
            // The 11 MB in this note matches the 8 MB download plus the 3 MB upload named in the
            // speed card's description.
            E.i1_2.b("Замер идёт через VPN и расходует трафик тарифа (до 11 МБ за полный тест).",
                    null, Palette.textMuted(), B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                    3462, 0, 131058);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, 28));
            comp.T(true);
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            // Stores a ParamsContent built from the caller's original changed value, the number 1,
            // the view model and onBack.
            scope.d = new ParamsContent(changed, 1, viewModel, onBack);
        }
    }

    /**
     * Draws one full-width line with a muted label and a bold value, both 12 units. Bit 4 of
     * defaults replaces color with Palette.textPrimary, which is how the callers that pass 0L get
     * primary-coloured values.
     */
    public static final void statusRow(String label, String value, long color, H.j_2 composer, int changed, int defaults) {
        H.l_2 comp = composer.a(1655001253);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (comp.A(label) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= comp.A(value) ? 32 : 16;
        }
        // With the default bit set, the colour field is forced to 0x180 and comp.v(color) is not
        // called, since the passed colour is discarded anyway.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            changed2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            changed2 |= comp.v(color) ? 256 : 128;
        }
        // As in actionButton, 146 is 2 + 16 + 128. A defaulted colour sets 0x180 and includes the
        // 128 bit, so it meets that part of the test.
        if ((changed2 & 0x93) == 146 && comp.m()) {
            comp.j();
        } else {
            // Runs only in the emitting branch, so the substituted colour is also what the scope
            // object at the end receives.
            color = colorDefault != 0 ? Palette.textPrimary : color;
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a,
                    1.0F), 0.0F, 5, 1);
            r.K_2 rowPolicy = r.I_2.a(r.b_2.e, T.b_2.a_2.j, comp, 6);
            int keyHash = comp.P_3;
            H.A0_2 locals = comp.P();
            T.h_2 materialized = T.g_2.c(comp, rowModifier);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            comp.l();
            if (comp.O) {
                comp.J(constructor);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, rowPolicy, s0.g_2.a_2.e);
            B0.J_2.p(comp, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), Integer.valueOf(keyHash))) {
                b.b_2.b(keyHash, comp, keyHash, setKeyHash);
            }
            B0.J_2.p(comp, materialized, s0.g_2.a_2.c_4);
            E.i1_2.b(label, null, Palette.textMuted(), B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, changed2 & 0xe | 0xd80, 0, 131058);
            // The value text takes the value's field shifted into the first slot, plus the colour
            // field in place. This is the same arrangement as labeledValue.
            E.i1_2.b(value, null, color, B0.J_2.h(12), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    comp, changed2 >> 3 & 0xe | 0x30c00 | changed2 & 0x380, 0, 131026);
            comp.T(true);
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            // The stored colour is the possibly substituted one, and the defaults are kept as
            // given, so bit 4 still applies if this object is used again.
            scope.d = new InfoRowContent(label, value, color, changed, defaults);
        }
    }
}
