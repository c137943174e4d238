/*
 * Builds a connection-test screen with Jetpack Compose, plus three small building blocks it
 * reuses: a full-width action button, a two-line metric tile and a label/value row.
 * DiagnosticsContent reads two observable holders from AppViewModel, the VPN status and the
 * speed-test UI state. It lays out a header row, then stacked cards for tunnel info, tunnel check,
 * ping statistics and throughput, and an error card only when the speed state carries an error.
 * Three of those cards end in an ActionButton whose click object wraps the view model and is kept
 * in a composer slot, so it is rebuilt only when the view model changes. Every function here first
 * turns the caller's changed flags into a dirty mask, may skip its body when nothing changed, and
 * finally registers a restart object that holds its arguments.
 */
package app.vpn.ui;

import java.util.Arrays;
import java.util.List;

import actions.ForwardingLambda;
import actions.ModelCallback;
import actions.ModelLambda;
import components.OnClickAdapter;
import app.shield.StatsComposables;
import app.probe.SpeedTest;
import app.vpn.ConnectionStatus;
import app.vpn.VpnUiState;
import theme.AppColors;
import app.viewmodel.AppViewModel;

/**
 * Only static functions live here; the class keeps no fields, so all state arrives through
 * parameters, the view model or the composer.
 */
public final class VpnStatusContent {

    /** Кнопка действия на всю ширину карточки; в активном состоянии подсвечена акцентом. */
    public static final void ActionButton(
            final String text,
            final boolean enabled,
            final o2.a_2<b2.p_2> onClick,
            H.j_2 parentComposer,
            final int changedPrev
    ) {
        // dirty holds two bits per parameter after bit 0: text uses 2/4, enabled 16/32 and onClick
        // 128/256. For each one, the value is either the caller's bits or the result of a composer
        // query.
        int dirty;
        H.l_2 composer = parentComposer.a(-708739525);
        // When the caller already set any of text's bits (mask 6), those bits are kept and
        // composer.B is not called. Otherwise 4 is chosen when composer.B(text) is true and 2 when
        // it is false, and the rest of changedPrev is OR-ed in.
        if ((changedPrev & 6) == 0) {
            dirty = (composer.B(text) ? 4 : 2) | changedPrev;
        } else {
            dirty = changedPrev;
        }
        if ((changedPrev & 48) == 0) {
            // enabled goes through composer.g and onClick through composer.y. Each is queried only
            // when the caller left its bit pair (48 or 384) clear.
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changedPrev & 384) == 0) {
            dirty |= composer.y(onClick) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is skipped only when bit 0 is clear,
        // every query chose its low bit and composer.m() agrees. Example: queries choosing 2, 16
        // and 128 give 146 and allow skipping; if text's query chose 4, then dirty & 147 is 144
        // and the body runs.
        if ((dirty & 147) == 146 && composer.m()) {
            composer.j();
        } else {
            // The enabled flag picks the fill: the accent passed through a0.C_2.b with 0.18f when
            // enabled, plain AppColors.surface when not. The same flag later picks the label
            // colour, so enabled and disabled buttons differ in both fill and text.
            T.h_2 background = androidx.compose.foundation.a_2.b(z2.G_2.s(androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a, 1.0f), 44), w.f_2.b(14)),
                    enabled ? a0.C_2.b(AppColors.accent, 0.18f) : AppColors.surface, a0.Z_2.a);
            // The group keyed 868400938 holds one slot for the click adapter and is closed by
            // composer.T(false) below. Nothing between them may add slots, or the slot read by
            // composer.s() would shift.
            composer.C(868400938);
            // 896 masks onClick's bit pair. It equals 256 exactly when the composer.y(onClick)
            // query above picked 256, so a new onClick lambda replaces an adapter that still holds
            // the old one.
            boolean onClickChanged = (dirty & 896) == 256;
            Object value = composer.s();
            // The adapter is also built when the slot still holds the empty sentinel H.j_2.a_2.a,
            // which covers the first composition. Otherwise the stored instance is reused, so the
            // click modifier receives an identical object from one pass to the next.
            if (onClickChanged || value == H.j_2.a_2.a) {
                value = new OnClickAdapter(onClick, 2);
                composer.h(value);
            }
            o2.a_2 clickAction = (o2.a_2) value;
            composer.T(false);
            // The same enabled flag that styled the background is forwarded with the adapter, and
            // 6 is the trailing flag argument.
            T.h_2 modifier = androidx.compose.foundation.b_2.b(background, enabled, null, clickAction, 6);
            q0.G_2 content = r.e_2.e(T.b_2.a_2.e, false);
            // Node emission follows the same order in every function of this file. It reads the
            // composite key and local map, materialises the modifier, then either builds the node
            // through factory or calls G(), and finally writes measure policy, locals, key and
            // modifier.
            int compositeKey = composer.P_3;
            H.B0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, modifier);
            s0.g_2.c_4.getClass();
            s0.C_2.a factory = s0.g_2.a_2.b_4;
            composer.l();
            // Only when composer.O is set does the node come from factory. The same flag also
            // forces the composite-key write a few lines down.
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, content, s0.g_2.a_2.e);
            A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
            s0.g_2.a_2.a setCompositeKey = s0.g_2.a_2.f;
            // The key is written only when composer.O is set or the slot value differs from
            // compositeKey according to p2.l_2.a. This avoids a redundant write when nothing
            // moved.
            if (composer.O || !p2.l_2.a(composer.s(), compositeKey)) {
                B0.A_2.d(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A1.l_2.w(composer, materialized, s0.g_2.a_2.c_4);
            // (dirty & 14) passes text's own bit pair on unchanged, because text is also the first
            // argument here. This lets the callee reuse the change result computed above.
            E.g1.b(text, null, enabled ? AppColors.accent : AppColors.textSecondary, A1.l_2.n(14), null, G0.l_2.g, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 199680, 0, 131026);
            // composer.T(true) closes the node opened by l() above. Every l() in this file is
            // matched by a closing call in the same branch.
            composer.T(true);
        }
        // Перезапуск при рекомпозиции
        H.I0_2 scope = composer.V();
        if (scope != null) {
            // The restart object gets the original changedPrev, not the computed dirty, so a
            // restarted call queries every parameter again.
            scope.d = new ServerRowContent(text, enabled, onClick, changedPrev);
        }
    }

    /** Узкая плитка метрики: подпись + число (число — главное). */
    public static final void MetricRow(
            final String text,
            final String value,
            final long color,
            final T.h_2 modifier,
            H.j_2 parentComposer,
            final int changedPrev
    ) {
        int dirty;
        // MetricRow has four parameters, so its bit pairs are 6, 48, 384 and 3072. color is a long
        // and is queried through composer.v.
        H.l_2 composer = parentComposer.a(1735846746);
        if ((changedPrev & 6) == 0) {
            dirty = (composer.B(text) ? 4 : 2) | changedPrev;
        } else {
            dirty = changedPrev;
        }
        if ((changedPrev & 48) == 0) {
            dirty |= composer.B(value) ? 32 : 16;
        }
        if ((changedPrev & 384) == 0) {
            dirty |= composer.v(color) ? 256 : 128;
        }
        if ((changedPrev & 3072) == 0) {
            dirty |= composer.B(modifier) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024 and 1170 is 2+16+128+1024. As in ActionButton, skipping needs
        // the low bit of all four pairs and a true composer.m().
        if ((dirty & 1171) == 1170 && composer.m()) {
            composer.j();
        } else {
            // A column is used, so the label sits above the value. The caller's modifier is
            // materialised into the node at the end of the emission sequence.
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int compositeKey = composer.P_3;
            H.B0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, modifier);
            s0.g_2.c_4.getClass();
            s0.C_2.a factory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, columnMeasurePolicy, s0.g_2.a_2.e);
            A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
            s0.g_2.a_2.a setCompositeKey = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), compositeKey)) {
                B0.A_2.d(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A1.l_2.w(composer, materialized, s0.g_2.a_2.c_4);
            // The label uses the fixed textSecondary colour and 11, and only its text bits are
            // forwarded through (dirty & 14). The 3456 part is a constant.
            E.g1.b(
                    text,
                    null,
                    AppColors.textSecondary,
                    A1.l_2.n(11),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty & 14) | 3456,
                    0,
                    131058
            );
            // The label and value are separated by C2.m_2.d with a modifier built from 3.
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 3));
            // The value is MetricRow's second parameter, so its bits sit at 16/32. Shifting right
            // by 3 moves them to 2/4, for example 32 >> 3 = 4, and & 14 keeps just that pair.
            // color is the third argument both here and in MetricRow, so its pair (mask 896) is
            // forwarded without shifting.
            E.g1.b(
                    value,
                    null,
                    color,
                    A1.l_2.n(18),
                    null,
                    G0.l_2.i,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    ((dirty >> 3) & 14) | 199680 | (dirty & 896),
                    0,
                    131026
            );
            composer.T(true);
        }
        H.I0_2 scope = composer.V();
        if (scope != null) {
            // The restart object keeps all four arguments together with the original changedPrev.
            scope.d = new MetricRowContent(text, value, color, modifier, changedPrev);
        }
    }

    // ---------- Тест соединения ----------

    public static final void DiagnosticsContent(final AppViewModel viewModel, o2.a_2<b2.p_2> onBack, H.j_2 parentComposer, int changedPrev) {
        // onBack is passed with its parameter name to p2.l_2.f before any composing starts.
        // viewModel gets no such call.
        p2.l_2.f(onBack, "onBack");
        H.l_2 composer = parentComposer.a(-2121556304);
        int dirty;
        // viewModel uses bits 2/4 and onBack uses 16/32, both through composer.y.
        if ((changedPrev & 6) == 0) {
            dirty = (composer.y(viewModel) ? 4 : 2) | changedPrev;
        } else {
            dirty = changedPrev;
        }
        if ((changedPrev & 48) == 0) {
            dirty |= composer.y(onBack) ? 32 : 16;
        }
        // 19 is 1+2+16 and 18 is 2+16, so skipping needs both queries to report their low bit and
        // composer.m() to return true.
        if ((dirty & 19) == 18 && composer.m()) {
            composer.j();
        } else {
            // The card lambdas capture these holders themselves and call getValue() each time they
            // run, so a card reads the current status and speed state rather than a copy taken
            // here.
            final H.r0_2 vpnStatus = B0.J_2.j(viewModel.vpnStatus, composer);
            final H.r0_2 speedUi = B0.J_2.j(viewModel.speedUi, composer);
            // connected is computed once per pass of this function and captured by the card
            // lambdas. It drives the tunnel row, the hint shown when disconnected and the
            // tunnel-check button's enabled flag.
            final boolean connected = ((VpnUiState) vpnStatus.getValue()).status == ConnectionStatus.CONNECTED;
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            T.h_2 contentPadding = androidx.compose.foundation.layout.c_2.h(B0.J_2.H(androidx.compose.foundation.layout.d_2.b,
                    B0.J_2.u(composer)), 20, 0.0f, 2);
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int compositeKey = composer.P_3;
            H.B0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, contentPadding);
            s0.g_2.c_4.getClass();
            s0.C_2.a factory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            // The setter objects are kept in locals because the header row below repeats the same
            // emission steps with them.
            s0.g_2.a_2.b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
            s0.g_2.a_2.d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, localMap, setLocalMap);
            s0.g_2.a_2.a setCompositeKey = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), compositeKey)) {
                B0.A_2.d(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.g_2.a_2.c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, materialized, setModifier);
            // smallGap (12) spaces the top of the screen, the gap before the optional error card
            // and the gap before the footer note. sectionGap handles the spacing between cards.
            float smallGap = 12;
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            // The header is a row aligned by T.b_2.a_2.k. It holds the back label, a filler and
            // the title, and is closed by composer.T(true) after the title.
            r.K_2 headerMeasurePolicy = r.I_2.a(r.b_2.a, centerVertically, composer, 48);
            int headerKey = composer.P_3;
            H.B0_2 headerLocalMap = composer.P();
            T.h_2 headerModifier = T.g_2.c(composer, modifier);
            composer.l();
            if (composer.O) {
                // The header row reuses the column's factory and setters. Only its key, local map
                // and modifier are read fresh.
                composer.J(factory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, headerMeasurePolicy, setMeasurePolicy);
            A1.l_2.w(composer, headerLocalMap, setLocalMap);
            if (composer.O || !p2.l_2.a(composer.s(), headerKey)) {
                B0.A_2.d(headerKey, composer, headerKey, setCompositeKey);
            }
            A1.l_2.w(composer, headerModifier, setModifier);
            r.M_2 rowScope = r.M_2.a;
            long backColor = AppColors.accent;
            long backSize = A1.l_2.n(14);
            T.h_2 backClip = z2.G_2.s(modifier, w.f_2.b(10));
            composer.C(1925491194);
            // 112 masks onBack's pair and 32 is its changed value, so a new onBack replaces the
            // stored ForwardingLambda. On the first pass the empty sentinel forces creation.
            boolean onBackChanged = (dirty & 112) == 32;
            Object value = composer.s();
            if (onBackChanged || value == H.j_2.a_2.a) {
                value = new ForwardingLambda(4, onBack);
                composer.h(value);
            }
            o2.a_2 backAction = (o2.a_2) value;
            composer.T(false);
            // The back label's click area is built from backClip with the remembered backAction
            // and the trailing flag 7. The result then goes through c_2.g with 4 and 6.
            T.h_2 backModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.b_2.b(backClip, false, null,
                    backAction, 7), 4, 6);
            // The back label uses accent colour at size 14 and takes backModifier as its modifier,
            // which makes it the only clickable item in the header.
            E.g1.b("\u041d\u0430\u0437\u0430\u0434", backModifier, backColor, backSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131056);
            // A filler built by rowScope.a with 1.0f and true sits between the back label and the
            // title.
            C2.m_2.d(composer, rowScope.a(modifier, 1.0f, true));
            E.g1.b("\u0422\u0435\u0441\u0442 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f", null,
                    AppColors.textPrimary, A1.l_2.n(22), null, G0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 200070, 0, 131026);
            composer.T(true);
            float sectionGap = 16;
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            StatsComposables.SectionTitle("\u0427\u0442\u043e \u043f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c", null, composer, 6);
            // Each card body is passed as a keyed lambda through P.b_2.b. The body checks its own
            // changed flags: (changed & 17) == 16 with a true m() skips it.
            StatsComposables.NeonCard(null, P.b_2.b(-1330683754, new o2.q_2() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 neonCard = (r.j_2) scopeArg;
                    H.j_2 cardComposer = (H.j_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    p2.l_2.f(neonCard, "$this$NeonCard");
                    if ((changed & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        // The tunnel row has no default flag (last argument 0), so the colour
                        // passed here is used: success when connected, textSecondary otherwise.
                        InfoRow("\u0422\u0443\u043d\u043d\u0435\u043b\u044c",
                                connected ? "\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d"
                                : "\u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d",
                                connected ? AppColors.success : AppColors.textSecondary, cardComposer, 6, 0);
                        String serverTitle = ((VpnUiState) vpnStatus.getValue()).serverTitle;
                        // Passing 4 as defaults makes InfoRow ignore the 0L colour and use
                        // AppColors.textPrimary. A null serverTitle shows the dash placeholder.
                        InfoRow("\u0423\u0437\u0435\u043b", serverTitle == null ? "\u2014" : serverTitle, 0L, cardComposer, 6, 4);
                        String exitIp = ((VpnUiState) vpnStatus.getValue()).exitIp;
                        // Настоящий адрес на экране не показывается, только маска
                        InfoRow("\u0412\u043d\u0435\u0448\u043d\u0438\u0439 IP",
                                exitIp != null && !x2.n_2.H(exitIp)
                                ? !exitIp.equals("\u2014")
                                && !exitIp.equals("\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d") ? "****"
                                : exitIp : "\u2014", 0L, cardComposer, 6, 4);
                        // Only a positive lastPingMs is shown, with a unit suffix. For example, 45
                        // becomes "45" plus that suffix, while 0 or a negative value shows the
                        // dash.
                        InfoRow("\u041f\u0438\u043d\u0433 (\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439)",
                                ((VpnUiState) vpnStatus.getValue()).lastPingMs > 0
                                ? ((VpnUiState) vpnStatus.getValue()).lastPingMs + " \u043c\u0441"
                                : "\u2014", 0L, cardComposer, 6, 4);
                        // When disconnected, an extra explanatory line follows the rows at size 12
                        // after an 8-unit gap. When connected the card ends with the ping row.
                        if (!connected) {
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(T.h_2.a_2.a, 8));
                            E.g1.b("VPN \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d \u2014 \u0437\u0430\u043c\u0435\u0440 \u043f\u043e\u043a\u0430\u0436\u0435\u0442 \u0432\u0430\u0448\u0435 \u043e\u0431\u044b\u0447\u043d\u043e\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435. \u0427\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0438\u043c\u0435\u043d\u043d\u043e \u0442\u0443\u043d\u043d\u0435\u043b\u044c, \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c.",
                                    null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, cardComposer, 3462, 0, 131058);
                        }
                    }
                    return b2.p_2.a;
                }
            }, composer), composer, 48, 1);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            StatsComposables.SectionTitle("\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u0442\u0443\u043d\u043d\u0435\u043b\u044f",
                    null, composer, 6);
            StatsComposables.NeonCard(null, P.b_2.b(-959791617, new o2.q_2() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 neonCard = (r.j_2) scopeArg;
                    H.j_2 cardComposer = (H.j_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    p2.l_2.f(neonCard, "$this$NeonCard");
                    if ((changed & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        // tunnelOk has three states. null means no check result yet and shows only
                        // the description; true or false shows the result row, exit IP and
                        // latency, plus the error text when false.
                        Boolean tunnelOk = ((AppViewModel.SpeedUi) speedUi.getValue()).tunnelOk;
                        T.h_2.a_2 cardModifier = T.h_2.a_2.a;
                        if (tunnelOk != null) {
                            // Each branch opens its own composer.C key, -437892228 here and
                            // -437021810 in the else branch, and closes it with f(). The two
                            // branches therefore never share a group.
                            cardComposer.C(-437892228);
                            T.d_2.b_2 rowAlignment = T.b_2.a_2.k;
                            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.a, rowAlignment, cardComposer, 48);
                            // Inside the card, the composer is the H.j_2 interface, so the key,
                            // local map and creation flag come from o(), F() and E(). The outer
                            // function reads P_3, P() and O on H.l_2 instead.
                            int rowKey = cardComposer.o();
                            H.B0_2 rowLocalMap = cardComposer.F();
                            T.h_2 rowModifier = T.g_2.c(cardComposer, cardModifier);
                            s0.g_2.c_4.getClass();
                            s0.C_2.a rowFactory = s0.g_2.a_2.b_4;
                            // When cardComposer.A() is null, A1.l_2.q() is called; if it returns,
                            // throw null raises a NullPointerException. In that case composing
                            // never continues past this check.
                            if (cardComposer.A() == null) {
                                A1.l_2.q();
                                throw null;
                            }
                            cardComposer.l();
                            if (cardComposer.E()) {
                                cardComposer.J(rowFactory);
                            } else {
                                cardComposer.G();
                            }
                            A1.l_2.w(cardComposer, rowMeasurePolicy, s0.g_2.a_2.e);
                            A1.l_2.w(cardComposer, rowLocalMap, s0.g_2.a_2.d_4);
                            s0.g_2.a_2.a rowSetCompositeKey = s0.g_2.a_2.f;
                            if (cardComposer.E() || !p2.l_2.a(cardComposer.s(), rowKey)) {
                                I1.k_2.b(rowKey, cardComposer, rowKey, rowSetCompositeKey);
                            }
                            A1.l_2.w(cardComposer, rowModifier, s0.g_2.a_2.c_4);
                            // The result line and its colour are both chosen by the same flag:
                            // success colour for true, AppColors.error for false.
                            E.g1.b(tunnelOk.booleanValue()
                                    ? "\u0422\u0440\u0430\u0444\u0438\u043a \u0438\u0434\u0451\u0442 \u0447\u0435\u0440\u0435\u0437 \u0443\u0437\u0435\u043b"
                                    : "\u0422\u0443\u043d\u043d\u0435\u043b\u044c \u043d\u0435 \u0432\u044b\u043f\u0443\u0441\u043a\u0430\u0435\u0442 \u0442\u0440\u0430\u0444\u0438\u043a",
                                    null, tunnelOk.booleanValue() ? AppColors.success : AppColors.error, A1.l_2.n(13), null,
                                    G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 199680, 0,
                                    131026);
                            cardComposer.r();
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 8));
                            String checkExitIp = ((AppViewModel.SpeedUi) speedUi.getValue()).checkExitIp;
                            // The exit IP from the check shows in success colour only when the
                            // tunnel check passed, and falls back to the dash when checkExitIp is
                            // null.
                            InfoRow("\u0412\u044b\u0445\u043e\u0434\u043d\u043e\u0439 IP", checkExitIp == null ? "\u2014" : checkExitIp,
                                    tunnelOk.booleanValue() ? AppColors.success : AppColors.textSecondary, cardComposer, 6, 0);
                            // The latency is shown only when checkLatencyMs is above 0; otherwise
                            // the dash is shown. Its colour comes from the textPrimary default
                            // (defaults 4).
                            InfoRow("\u041e\u0442\u043a\u043b\u0438\u043a",
                                    ((AppViewModel.SpeedUi) speedUi.getValue()).checkLatencyMs > 0L
                                    ? ((AppViewModel.SpeedUi) speedUi.getValue()).checkLatencyMs + " \u043c\u0441" : "\u2014",
                                    0L, cardComposer, 6, 4);
                            // The group keyed 1925557555 wraps the optional error text. It is
                            // opened even when tunnelOk is true so the slot layout stays the same;
                            // the first f() below closes it.
                            cardComposer.C(1925557555);
                            if (!tunnelOk.booleanValue()) {
                                C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 6));
                                // checkError is handed straight to the text call with no null
                                // check, unlike the other strings on this screen.
                                E.g1.b(
                                        ((AppViewModel.SpeedUi) speedUi.getValue()).checkError,
                                        null,
                                        AppColors.textSecondary,
                                        A1.l_2.n(11),
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        cardComposer,
                                        3456,
                                        0,
                                        131058
                                );
                            }
                            // The first f() closes the error-text group. The second one, after the
                            // spacer, closes the branch group opened with -437892228.
                            cardComposer.f();
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        } else {
                            cardComposer.C(-437021810);
                            E.g1.b(
                                    "\u041e\u0434\u0438\u043d \u043a\u043e\u043d\u0442\u0440\u043e\u043b\u044c\u043d\u044b\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u0432\u043d\u0443\u0442\u0440\u0438 VPN: \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0430\u0435\u0442, \u0447\u0442\u043e \u0442\u0440\u0430\u0444\u0438\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0432\u044b\u0445\u043e\u0434\u0438\u0442 \u0447\u0435\u0440\u0435\u0437 \u0441\u0435\u0440\u0432\u0435\u0440, \u0438 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u0432\u043d\u0435\u0448\u043d\u0438\u0439 IP.",
                                    null,
                                    AppColors.textSecondary,
                                    A1.l_2.n(12),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    cardComposer,
                                    3462,
                                    0,
                                    131058
                            );
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        }
                        // The tunnel-check button shows a progress label while checkingTunnel is
                        // true.
                        String label = ((AppViewModel.SpeedUi) speedUi.getValue()).checkingTunnel
                                ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u2026"
                                : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441";
                        // The check can start only when no check is running and the tunnel is
                        // connected. While disconnected the button stays disabled even though the
                        // description text still shows.
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedUi.getValue()).checkingTunnel && connected;
                        cardComposer.C(1925582341);
                        // The click object depends only on viewModel. It is rebuilt when
                        // composer.y(viewModel) is true or the slot is empty, and is otherwise
                        // reused from the slot.
                        boolean modelChanged = cardComposer.y(viewModel);
                        Object action = cardComposer.s();
                        if (modelChanged || action == H.j_2.a_2.a) {
                            action = new ModelLambda(2, viewModel);
                            cardComposer.h(action);
                        }
                        o2.a_2 onCheck = (o2.a_2) action;
                        cardComposer.f();
                        // Passing 0 as changedPrev leaves every bit pair clear, so ActionButton
                        // queries all three arguments itself.
                        VpnStatusContent.ActionButton(label, buttonEnabled, onCheck, cardComposer, 0);
                    }
                    return b2.p_2.a;
                }
            }, composer), composer, 48, 1);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            StatsComposables.SectionTitle("\u041f\u0438\u043d\u0433 \u0438 \u043f\u043e\u0442\u0435\u0440\u0438", null, composer, 6);
            StatsComposables.NeonCard(null, P.b_2.b(-1265426146, new o2.q_2() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 neonCard = (r.j_2) scopeArg;
                    H.j_2 cardComposer = (H.j_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    p2.l_2.f(neonCard, "$this$NeonCard");
                    if ((changed & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        // With pingStats null, the card shows only an introductory text and the
                        // button. Otherwise it shows three metric tiles and a summary line.
                        SpeedTest.PingStats pingStats = ((AppViewModel.SpeedUi) speedUi.getValue()).pingStats;
                        T.h_2.a_2 cardModifier = T.h_2.a_2.a;
                        if (pingStats != null) {
                            cardComposer.C(-436175169);
                            r.b_2.j vertical = r.b_2.a;
                            float metricGap = 10;
                            // metricGap (10) is handed to r.b_2.i_2 for the tile row and reused
                            // for the gap beneath it. The tiles share the row through rowScope.a
                            // with 1.0f and true.
                            r.K_2 rowMeasurePolicy = r.I_2.a(new r.b_2.i_2(metricGap), T.b_2.a_2.j, cardComposer, 6);
                            int rowKey = cardComposer.o();
                            H.B0_2 rowLocalMap = cardComposer.F();
                            T.h_2 rowModifier = T.g_2.c(cardComposer, cardModifier);
                            s0.g_2.c_4.getClass();
                            s0.C_2.a rowFactory = s0.g_2.a_2.b_4;
                            if (cardComposer.A() == null) {
                                A1.l_2.q();
                                throw null;
                            }
                            cardComposer.l();
                            if (cardComposer.E()) {
                                cardComposer.J(rowFactory);
                            } else {
                                cardComposer.G();
                            }
                            A1.l_2.w(cardComposer, rowMeasurePolicy, s0.g_2.a_2.e);
                            A1.l_2.w(cardComposer, rowLocalMap, s0.g_2.a_2.d_4);
                            s0.g_2.a_2.a rowSetCompositeKey = s0.g_2.a_2.f;
                            if (cardComposer.E() || !p2.l_2.a(cardComposer.s(), rowKey)) {
                                I1.k_2.b(rowKey, cardComposer, rowKey, rowSetCompositeKey);
                            }
                            A1.l_2.w(cardComposer, rowModifier, s0.g_2.a_2.c_4);
                            r.M_2 rowScope = r.M_2.a;
                            int avgMs = pingStats.avgMs;
                            int received = pingStats.received;
                            // The average shows the dash when received is 0, but its colour still
                            // comes from StatsComposables.pingColor(avgMs), whatever avgMs holds.
                            MetricRow("\u0421\u0440\u0435\u0434\u043d\u0438\u0439", received > 0 ? avgMs + " \u043c\u0441" : "\u2014",
                                    StatsComposables.pingColor(avgMs), rowScope.a(cardModifier, 1.0f, true), cardComposer, 6);
                            int jitterMs = pingStats.jitterMs;
                            // Jitter of 30 or less gets the success colour. For example, 31 is
                            // shown in textPrimary.
                            MetricRow("\u0414\u0436\u0438\u0442\u0442\u0435\u0440", received > 0 ? jitterMs + " \u043c\u0441" : "\u2014",
                                    jitterMs <= 30 ? AppColors.success : AppColors.textPrimary,
                                    rowScope.a(cardModifier, 1.0f, true), cardComposer, 6);
                            int lossPercent = pingStats.lossPercent;
                            // Loss is always shown as a number with a percent sign, even when
                            // received is 0. Its colour is success at 0, textPrimary from 1 to 14
                            // and error from 15 up. For example, 10 is shown in textPrimary.
                            MetricRow("\u041f\u043e\u0442\u0435\u0440\u0438", lossPercent + "%",
                                    lossPercent == 0 ? AppColors.success : lossPercent < 15 ? AppColors.textPrimary : AppColors.error,
                                    rowScope.a(cardModifier, 1.0f, true), cardComposer, 6);
                            cardComposer.r();
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, metricGap));
                            String quality;
                            // The grade is chosen in order: no replies first, then loss of 25 or
                            // more, then avg ≤ 60 with jitter ≤ 25, then avg ≤ 120 with jitter ≤
                            // 60, then the last label. Example: avg 80, jitter 20, loss 5 fails
                            // the first latency test and passes the second. Loss 20 is coloured as
                            // error yet does not drop the grade.
                            if (received == 0) {
                                quality = "\u043d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438";
                            } else if (lossPercent >= 25) {
                                quality = "\u043f\u043b\u043e\u0445\u043e";
                            } else {
                                quality = avgMs <= 60 && jitterMs <= 25 ? "\u043e\u0442\u043b\u0438\u0447\u043d\u043e"
                                        : avgMs <= 120 && jitterMs <= 60 ? "\u0445\u043e\u0440\u043e\u0448\u043e"
                                        : "\u0441\u043b\u0430\u0431\u044b\u0439 \u043a\u0430\u043d\u0430\u043b";
                            }
                            // The summary joins min, max, replies received out of sent, and the
                            // grade, separated by middle dots. It uses the raw minMs and maxMs
                            // even when no reply came back.
                            String summary = "min " + pingStats.minMs + " \u043c\u0441 \u00b7 max " + pingStats.maxMs
                                    + " \u043c\u0441 \u00b7 \u043e\u0442\u0432\u0435\u0442\u043e\u0432 " + received
                                    + " \u0438\u0437 " + pingStats.sent + " \u00b7 " + quality;
                            E.g1.b(summary, null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, cardComposer, 3456, 0, 131058);
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        } else {
                            cardComposer.C(-435154711);
                            E.g1.b(
                                    "\u0421\u043a\u043e\u043b\u044c\u043a\u043e \u0438\u0434\u0451\u0442 \u0437\u0430\u043f\u0440\u043e\u0441 \u0434\u043e \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0438 \u0441\u0442\u0430\u0431\u0438\u043b\u0435\u043d \u043b\u0438 \u043a\u0430\u043d\u0430\u043b. 7 \u043a\u043e\u0440\u043e\u0442\u043a\u0438\u0445 \u0437\u0430\u043f\u0440\u043e\u0441\u043e\u0432, \u0442\u0440\u0430\u0444\u0438\u043a \u043f\u043e\u0447\u0442\u0438 \u043d\u0443\u043b\u0435\u0432\u043e\u0439.",
                                    null,
                                    AppColors.textSecondary,
                                    A1.l_2.n(12),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    cardComposer,
                                    3462,
                                    0,
                                    131058
                            );
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        }
                        // The progress label appears only while a run is active and no ping stats
                        // exist yet. After stats arrive, the normal label returns even if running
                        // is still true.
                        String label = ((AppViewModel.SpeedUi) speedUi.getValue()).running
                                && ((AppViewModel.SpeedUi) speedUi.getValue()).pingStats == null
                                ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u2026"
                                : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043f\u0438\u043d\u0433";
                        // The ping and speed buttons are both disabled by the same running flag,
                        // so neither can start while the other runs.
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedUi.getValue()).running;
                        cardComposer.C(1925641890);
                        boolean modelChanged = cardComposer.y(viewModel);
                        Object action = cardComposer.s();
                        if (modelChanged || action == H.j_2.a_2.a) {
                            // ModelCallback is remembered under its own group key, the same way as
                            // the tunnel-check action, and is rebuilt only when the view model
                            // changes.
                            action = new ModelCallback(2, viewModel);
                            cardComposer.h(action);
                        }
                        o2.a_2 onPing = (o2.a_2) action;
                        cardComposer.f();
                        VpnStatusContent.ActionButton(label, buttonEnabled, onPing, cardComposer, 0);
                    }
                    return b2.p_2.a;
                }
            }, composer), composer, 48, 1);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            StatsComposables.SectionTitle("\u0421\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0447\u0435\u0440\u0435\u0437 VPN", null, composer, 6);
            StatsComposables.NeonCard(null, P.b_2.b(-1571060675, new o2.q_2() {
                @Override
                public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    r.j_2 neonCard = (r.j_2) scopeArg;
                    H.j_2 cardComposer = (H.j_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    p2.l_2.f(neonCard, "$this$NeonCard");
                    if ((changed & 17) == 16 && cardComposer.m()) {
                        cardComposer.j();
                    } else {
                        long downloadBps = ((AppViewModel.SpeedUi) speedUi.getValue()).downloadBps;
                        T.h_2.a_2 cardModifier = T.h_2.a_2.a;
                        // The intro text shows only when both download and upload are 0 or less. A
                        // positive value in either one switches the card to the metric tiles.
                        if (downloadBps <= 0L && ((AppViewModel.SpeedUi) speedUi.getValue()).uploadBps <= 0L) {
                            cardComposer.C(-433396856);
                            E.g1.b(
                                    "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 8 \u041c\u0411 \u0438 \u043e\u0442\u0434\u0430\u0447\u0430 3 \u041c\u0411 \u0447\u0435\u0440\u0435\u0437 \u0442\u0443\u043d\u043d\u0435\u043b\u044c. \u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u0440\u0435\u0430\u043b\u044c\u043d\u0443\u044e \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c \u0443\u0437\u043b\u0430, \u0430 \u043d\u0435 \u00ab\u0434\u043e \u0443\u0437\u043b\u0430\u00bb.",
                                    null,
                                    AppColors.textSecondary,
                                    A1.l_2.n(12),
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    cardComposer,
                                    3462,
                                    0,
                                    131058
                            );
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        } else {
                            cardComposer.C(-434333738);
                            r.b_2.j vertical = r.b_2.a;
                            r.K_2 rowMeasurePolicy = r.I_2.a(new r.b_2.i_2(10), T.b_2.a_2.j, cardComposer, 6);
                            int rowKey = cardComposer.o();
                            H.B0_2 rowLocalMap = cardComposer.F();
                            T.h_2 rowModifier = T.g_2.c(cardComposer, cardModifier);
                            s0.g_2.c_4.getClass();
                            s0.C_2.a rowFactory = s0.g_2.a_2.b_4;
                            if (cardComposer.A() == null) {
                                A1.l_2.q();
                                throw null;
                            }
                            cardComposer.l();
                            if (cardComposer.E()) {
                                cardComposer.J(rowFactory);
                            } else {
                                cardComposer.G();
                            }
                            A1.l_2.w(cardComposer, rowMeasurePolicy, s0.g_2.a_2.e);
                            A1.l_2.w(cardComposer, rowLocalMap, s0.g_2.a_2.d_4);
                            s0.g_2.a_2.a rowSetCompositeKey = s0.g_2.a_2.f;
                            if (cardComposer.E() || !p2.l_2.a(cardComposer.s(), rowKey)) {
                                I1.k_2.b(rowKey, cardComposer, rowKey, rowSetCompositeKey);
                            }
                            A1.l_2.w(cardComposer, rowModifier, s0.g_2.a_2.c_4);
                            r.M_2 rowScope = r.M_2.a;
                            List<SpeedTest.Endpoint> endpoints = SpeedTest.endpoints;
                            // The download tile is always formatted through SpeedTest.formatMbit,
                            // so an upload-only result still shows a formatted zero download. 390
                            // is passed as changedPrev.
                            MetricRow("\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435",
                                    SpeedTest.formatMbit(((AppViewModel.SpeedUi) speedUi.getValue()).downloadBps)
                                            .concat(" \u041c\u0431\u0438\u0442/\u0441"),
                                    AppColors.accent, rowScope.a(cardModifier, 1.0f, true), cardComposer, 390);
                            // The upload tile shows the dash when uploadBps is 0 or less, and uses
                            // the success colour in both cases.
                            MetricRow("\u041e\u0442\u0434\u0430\u0447\u0430",
                                    ((AppViewModel.SpeedUi) speedUi.getValue()).uploadBps > 0L
                                    ? SpeedTest.formatMbit(((AppViewModel.SpeedUi) speedUi.getValue()).uploadBps)
                                    .concat(" \u041c\u0431\u0438\u0442/\u0441") : "\u2014", AppColors.success,
                                    rowScope.a(cardModifier, 1.0f, true), cardComposer, 390);
                            cardComposer.r();
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 8));
                            // The detail line divides each value by 1024 twice and formats it with
                            // one decimal. For example, 5242880 gives 5.0. String.format without a
                            // locale uses the default locale, so the decimal separator can vary.
                            // The upload part is appended only when uploadBps is positive.
                            E.g1.b("\u2248 " + String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((AppViewModel.SpeedUi) speedUi.getValue()).downloadBps
                                    / 1024.0 / 1024.0)}, 1))
                                    + " \u041c\u0411/\u0441 \u0432\u0445\u043e\u0434\u044f\u0449\u0438\u0439"
                                    + (((AppViewModel.SpeedUi) speedUi.getValue()).uploadBps > 0L
                                    ? H.r_2.b(" \u00b7 ",
                                    String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((AppViewModel.SpeedUi) speedUi.getValue()).uploadBps
                                    / 1024.0 / 1024.0)}, 1)),
                                    " \u041c\u0411/\u0441 \u0438\u0441\u0445\u043e\u0434\u044f\u0449\u0438\u0439") : ""),
                                    null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, cardComposer, 3456, 0, 131058);
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                            cardComposer.f();
                        }
                        cardComposer.C(1925694160);
                        // The progress section exists only while running. Its group (1925694160)
                        // is opened regardless and is closed by the f() after the if.
                        if (((AppViewModel.SpeedUi) speedUi.getValue()).running) {
                            T.d_2.b_2 rowAlignment = T.b_2.a_2.k;
                            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.a, rowAlignment, cardComposer, 48);
                            int rowKey = cardComposer.o();
                            H.B0_2 rowLocalMap = cardComposer.F();
                            T.h_2 rowModifier = T.g_2.c(cardComposer, cardModifier);
                            s0.g_2.c_4.getClass();
                            s0.C_2.a rowFactory = s0.g_2.a_2.b_4;
                            if (cardComposer.A() == null) {
                                A1.l_2.q();
                                throw null;
                            }
                            cardComposer.l();
                            if (cardComposer.E()) {
                                cardComposer.J(rowFactory);
                            } else {
                                cardComposer.G();
                            }
                            // The row's setters are kept in locals because the progress box
                            // further down reuses them, along with rowFactory, for its own node.
                            s0.g_2.a_2.b rowSetMeasurePolicy = s0.g_2.a_2.e;
                            A1.l_2.w(cardComposer, rowMeasurePolicy, rowSetMeasurePolicy);
                            s0.g_2.a_2.d rowSetLocalMap = s0.g_2.a_2.d_4;
                            A1.l_2.w(cardComposer, rowLocalMap, rowSetLocalMap);
                            s0.g_2.a_2.a rowSetCompositeKey = s0.g_2.a_2.f;
                            if (cardComposer.E() || !p2.l_2.a(cardComposer.s(), rowKey)) {
                                I1.k_2.b(rowKey, cardComposer, rowKey, rowSetCompositeKey);
                            }
                            s0.g_2.a_2.c rowSetModifier = s0.g_2.a_2.c_4;
                            A1.l_2.w(cardComposer, rowModifier, rowSetModifier);
                            long accent = AppColors.accent;
                            // E.D0_2.a gets a modifier built from 16, the accent colour, 2 and the
                            // flags 438 and 24.
                            E.D0_2.a(androidx.compose.foundation.layout.d_2.h(cardModifier, 16), accent, 2, 0L, 0, cardComposer,
                                    438, 24);
                            float progressGap = 10;
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.k(progressGap));
                            String progressText = ((AppViewModel.SpeedUi) speedUi.getValue()).progressText;
                            // When x2.n_2.H returns true for progressText, a fixed placeholder is
                            // shown instead.
                            E.g1.b(x2.n_2.H(progressText) ? "\u0418\u0437\u043c\u0435\u0440\u044f\u044e\u2026" : progressText,
                                    null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, cardComposer, 3456, 0, 131058);
                            cardComposer.r();
                            // The group keyed 1925710715 wraps the optional bar and is closed by
                            // the f() right after the if, which keeps the slot layout stable
                            // whether the bar shows or not.
                            cardComposer.C(1925710715);
                            // Полоса прогресса: дорожка и заполненная часть
                            if (((AppViewModel.SpeedUi) speedUi.getValue()).progress >= 0.0f) {
                                // A negative progress skips the bar, so a value below 0 can mean a
                                // phase with no measurable fraction.
                                C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, progressGap));
                                T.h_2 trackWidth = androidx.compose.foundation.layout.d_2.b(cardModifier, 1.0f);
                                float barHeight = 6;
                                T.h_2 trackClip = z2.G_2.s(androidx.compose.foundation.layout.d_2.c(trackWidth, barHeight),
                                        w.f_2.a());
                                long trackColor = AppColors.surface;
                                a0.Z_2.a rectangle = a0.Z_2.a;
                                T.h_2 track = androidx.compose.foundation.a_2.b(trackClip, trackColor, rectangle);
                                q0.G_2 boxMeasurePolicy = r.e_2.e(T.b_2.a_2.a, false);
                                int boxKey = cardComposer.o();
                                H.B0_2 boxLocalMap = cardComposer.F();
                                T.h_2 boxModifier = T.g_2.c(cardComposer, track);
                                if (cardComposer.A() == null) {
                                    A1.l_2.q();
                                    throw null;
                                }
                                cardComposer.l();
                                if (cardComposer.E()) {
                                    cardComposer.J(rowFactory);
                                } else {
                                    cardComposer.G();
                                }
                                A1.l_2.w(cardComposer, boxMeasurePolicy, rowSetMeasurePolicy);
                                A1.l_2.w(cardComposer, boxLocalMap, rowSetLocalMap);
                                if (cardComposer.E() || !p2.l_2.a(cardComposer.s(), boxKey)) {
                                    I1.k_2.b(boxKey, cardComposer, boxKey, rowSetCompositeKey);
                                }
                                A1.l_2.w(cardComposer, boxModifier, rowSetModifier);
                                // The filled part's width fraction is progress passed through
                                // u2.e_2.C with the bounds 0.0f and 1.0f. Its height and clip
                                // match the track, so it draws over the track's left portion in
                                // accent colour.
                                r.e_2.a(androidx.compose.foundation.a_2.b(z2.G_2.s(androidx.compose.foundation.layout.d_2.c(
                                        androidx.compose.foundation.layout.d_2.b(cardModifier,
                                        u2.e_2.C(((AppViewModel.SpeedUi) speedUi.getValue()).progress, 0.0f, 1.0f)),
                                        barHeight), w.f_2.a()), accent, rectangle), cardComposer, 0);
                                cardComposer.r();
                            }
                            cardComposer.f();
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 12));
                        }
                        cardComposer.f();
                        // The speed button's label and enabled flag both follow running alone;
                        // unlike the tunnel check, the connection state plays no part.
                        String label = ((AppViewModel.SpeedUi) speedUi.getValue()).running
                                ? "\u0418\u0434\u0451\u0442 \u0437\u0430\u043c\u0435\u0440\u2026"
                                : "\u0418\u0437\u043c\u0435\u0440\u0438\u0442\u044c \u0441\u043a\u043e\u0440\u043e\u0441\u0442\u044c";
                        boolean buttonEnabled = !((AppViewModel.SpeedUi) speedUi.getValue()).running;
                        cardComposer.C(1925741575);
                        boolean modelChanged = cardComposer.y(viewModel);
                        Object action = cardComposer.s();
                        if (modelChanged || action == H.j_2.a_2.a) {
                            // ActionRunnable wraps the view model and is kept in the slot under
                            // group 1925741575, following the same pattern as the other two
                            // buttons.
                            action = new ActionRunnable(2, viewModel);
                            cardComposer.h(action);
                        }
                        o2.a_2 onMeasure = (o2.a_2) action;
                        cardComposer.f();
                        VpnStatusContent.ActionButton(label, buttonEnabled, onMeasure, cardComposer, 0);
                    }
                    return b2.p_2.a;
                }
            }, composer), composer, 48, 1);
            // The group keyed 5988942 surrounds the optional error card and is closed by
            // composer.T(false). The card's presence therefore does not shift the slots of the
            // footer that follows.
            composer.C(5988942);
            // The check reads error once here, and the card body reads it again when it runs.
            if (((AppViewModel.SpeedUi) speedUi.getValue()).error != null) {
                C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
                StatsComposables.NeonCard(null, P.b_2.b(-385738917, new o2.q_2() {
                    @Override
                    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
                        r.j_2 neonCard = (r.j_2) scopeArg;
                        H.j_2 cardComposer = (H.j_2) composerArg;
                        int changed = ((Number) changedArg).intValue();
                        p2.l_2.f(neonCard, "$this$NeonCard");
                        if ((changed & 17) == 16 && cardComposer.m()) {
                            cardComposer.j();
                        } else {
                            // The heading uses AppColors.error and passes 0L as its size, unlike
                            // the other texts here, with its own flags 196998 and 131034.
                            E.g1.b("\u0417\u0430\u043c\u0435\u0440 \u043d\u0435 \u0443\u0434\u0430\u043b\u0441\u044f", null,
                                    AppColors.error, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    cardComposer, 196998, 0, 131034);
                            T.h_2.a_2 cardModifier = T.h_2.a_2.a;
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 4));
                            String error = ((AppViewModel.SpeedUi) speedUi.getValue()).error;
                            // The lambda's fresh read of error may not match the check outside it,
                            // so a null value is replaced by an empty string.
                            String message = error == null ? "" : error;
                            long hintColor = AppColors.textSecondary;
                            E.g1.b(message, null, hintColor, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, cardComposer, 3456, 0, 131058);
                            C2.m_2.d(cardComposer, androidx.compose.foundation.layout.d_2.c(cardModifier, 8));
                            E.g1.b("\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435, \u0447\u0442\u043e \u0442\u0443\u043d\u043d\u0435\u043b\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d, \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435. \u0415\u0441\u043b\u0438 \u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0432\u0442\u043e\u0440\u044f\u0435\u0442\u0441\u044f \u2014 \u043f\u0440\u0438\u0448\u043b\u0438\u0442\u0435 \u0436\u0443\u0440\u043d\u0430\u043b \u0438\u0437 \u00ab\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0438\u00bb.",
                                    null, hintColor, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, cardComposer, 3462, 0, 131058);
                        }
                        return b2.p_2.a;
                    }
                }, composer), composer, 48, 1);
            }
            composer.T(false);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
            // The footer note and the 28-unit bottom gap follow the cards whether or not the error
            // card was shown.
            E.g1.b("\u0417\u0430\u043c\u0435\u0440 \u0438\u0434\u0451\u0442 \u0447\u0435\u0440\u0435\u0437 VPN \u0438 \u0440\u0430\u0441\u0445\u043e\u0434\u0443\u0435\u0442 \u0442\u0440\u0430\u0444\u0438\u043a \u0442\u0430\u0440\u0438\u0444\u0430 (\u0434\u043e 11 \u041c\u0411 \u0437\u0430 \u043f\u043e\u043b\u043d\u044b\u0439 \u0442\u0435\u0441\u0442).",
                    null, AppColors.textSecondary, A1.l_2.n(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131058);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.c(modifier, 28));
            // This closes the root column opened near the top. Everything from the header to the
            // footer is its child.
            composer.T(true);
        }
        H.I0_2 scope = composer.V();
        if (scope != null) {
            // The restart object keeps viewModel, onBack and the original changedPrev, so a
            // restart runs the whole screen again from those.
            scope.d = new SettingsContentLambda(viewModel, onBack, changedPrev);
        }
    }

    /** Строка «подпись слева · значение справа». */
    public static final void InfoRow(
            final String text,
            final String value,
            long color,
            H.j_2 parentComposer,
            final int changedPrev,
            final int defaults
    ) {
        // InfoRow has three parameters with bit pairs 6, 48 and 384. defaults is a separate mask
        // whose bit 4 marks color as not supplied.
        H.l_2 composer = parentComposer.a(1655001253);
        int dirty;
        if ((changedPrev & 6) == 0) {
            dirty = (composer.B(text) ? 4 : 2) | changedPrev;
        } else {
            dirty = changedPrev;
        }
        if ((changedPrev & 48) == 0) {
            dirty |= composer.B(value) ? 32 : 16;
        }
        // When defaults has bit 4 set, color is not queried: dirty gets 384, both bits of its
        // pair, and the colour is replaced further down. Example: defaults 4 gives colorDefault =
        // 4, so the 0L passed by callers is never used.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changedPrev & 384) == 0) {
            dirty |= composer.v(color) ? 256 : 128;
        }
        // 147 checks bit 0 and the low bit of each of the three pairs. The default path sets 384,
        // which includes 128, so a defaulted colour does not block skipping by itself.
        if ((dirty & 147) == 146 && composer.m()) {
            composer.j();
        } else {
            // The parameter itself is reassigned, so the restart object below receives textPrimary
            // instead of the caller's 0L. Because defaults travels with it, the substitution
            // happens again on restart.
            color = colorDefault != 0 ? AppColors.textPrimary : color;
            T.h_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a,
                    1.0f), 0.0f, 5, 1);
            // The row uses the r.b_2.e arrangement and T.b_2.a_2.j alignment, and its modifier
            // comes from c_2.h with 0.0f, 5 and 1.
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.e, T.b_2.a_2.j, composer, 6);
            int compositeKey = composer.P_3;
            H.B0_2 localMap = composer.P();
            T.h_2 materialized = T.g_2.c(composer, fillMaxWidth);
            s0.g_2.c_4.getClass();
            s0.C_2.a factory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, rowMeasurePolicy, s0.g_2.a_2.e);
            A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
            s0.g_2.a_2.a setCompositeKey = s0.g_2.a_2.f;
            if (composer.O || !p2.l_2.a(composer.s(), compositeKey)) {
                B0.A_2.d(compositeKey, composer, compositeKey, setCompositeKey);
            }
            A1.l_2.w(composer, materialized, s0.g_2.a_2.c_4);
            // The label keeps a fixed textSecondary colour at size 12. Only the value's colour and
            // weight vary between calls.
            E.g1.b(text, null, AppColors.textSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, (dirty & 14) | 3456, 0, 131058);
            // As in MetricRow, value's bits are shifted down by 3 into the first slot and color's
            // pair (mask 896) is forwarded in place. A defaulted colour forwards 384 here.
            E.g1.b(value, null, color, A1.l_2.n(12), null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, ((dirty >> 3) & 14) | 199680 | (dirty & 896), 0, 131026);
            composer.T(true);
        }
        H.I0_2 scope = composer.V();
        if (scope != null) {
            // The restart object gets the possibly substituted colour, the original changedPrev
            // and defaults.
            scope.d = new DeviceRowContent(text, value, color, changedPrev, defaults);
        }
    }
}
