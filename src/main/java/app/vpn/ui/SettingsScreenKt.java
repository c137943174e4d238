/*
 * Builds composable UI: SettingsScreen lays out a fixed title and six SectionTitle plus NeonCard
 * sections in one column, and ProtocolOption draws one radio-style row that reports its key to
 * onSelect when clicked. SettingsScreen reads settings, token, update-info and update-status
 * values from the view model through H.i1_2.g and hands them to the card content objects. It also
 * keeps an import status holder across passes and builds a launcher whose result handler, a
 * ProfileImporter, is given that same holder that OvpnImportCard receives. Both functions fold
 * per-argument change bits into dirty, may skip their body, and finally store a restart object
 * holding their original arguments.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.data.prefs.ProfileImporter;
import components.NeonCardKt;
import theme.AppColors;
import app.ui2.AppViewModel;

import java.util.List;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class SettingsScreenKt {
    /**
     * One selectable row: a radio circle, a gap, then a title and subtitle column. selected comes
     * from s2.k_2.a(selectedKey, key), and the click handler is a lambda built from onSelect
     * and key that passes key to onSelect.
     */
    public static final void ProtocolOption(String key, String title, String subtitle, String selectedKey,
            kotlin.jvm.functions.Function1 onSelect, H.j_2 composeContext, int changed) {
        H.l_2 $composer = composeContext.a(1868442981);
        int dirty;
        // Each argument owns a slot in changed: key mask 6, title 0x30, subtitle 0x180,
        // selectedKey 0xc00, onSelect 0x6000. A slot the caller left at zero is filled with the
        // higher value (4, 32, 256, 2048, 16384) when the $composer check returns true, otherwise
        // with the lower one (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty = ($composer.A(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.A(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.A(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.A(selectedKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.y(onSelect) ? 16384 : 8192;
        }
        // Mask 0x2493 tests bit 0 plus the low bit of each slot, and 9362 is 2+16+128+1024+8192,
        // so the body is skipped only when bit 0 is clear, every slot holds its lower value and
        // $composer.m() is true. Example: changed 0 with all checks false gives dirty 9362 and
        // skips; a true check on title gives 9378 and runs the body.
        if ((dirty & 0x2493) == 9362 && $composer.m()) {
            $composer.j();
        } else {
            boolean selected = s2.k_2.a(selectedKey, key);
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 padded = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(companion, 1.0F), 0.0F, 5, 1);
            // The same 12 is also passed to the call placed between the radio circle and the text
            // column, so changing it alters that spacing as well as the rounded shape.
            float cornerRadius = 12;
            T.h_2 clipped = A2.a_2.e(padded, w.f_2.b(cornerRadius));
            float selectedBgAlpha;
            a0.U_2 borderBrush;
            // Selected rows pass 1.5 and an accentStart-to-accentEnd brush to n.m_2.b; unselected
            // rows pass 0 and a brush whose two stops are both a0.F_2.f, keeping the call the same
            // shape in both branches.
            if (selected) {
                selectedBgAlpha = 1.5F;
                a0.F_2[] colors = new a0.F_2[2];
                colors[0] = new a0.F_2(AppColors.accentStart);
                colors[1] = new a0.F_2(AppColors.accentEnd);
                List list = f2.B_2.B(colors);
                borderBrush = new a0.U_2(list, 0L, 9187343241974906880L, 0);
            } else {
                selectedBgAlpha = 0.0F;
                a0.F_2[] colors = new a0.F_2[2];
                long unselectedColor = a0.F_2.f;
                colors[0] = new a0.F_2(unselectedColor);
                colors[1] = new a0.F_2(unselectedColor);
                List list = f2.B_2.B(colors);
                borderBrush = new a0.U_2(list, 0L, 9187343241974906880L, 0);
            }
            T.h_2 bordered = n.m_2.b(clipped, selectedBgAlpha, borderBrush, w.f_2.b(cornerRadius));
            $composer.B(1449787326);
            // The click lambda is rebuilt only when the onSelect slot holds 16384 or the key slot
            // holds 4, the values written when $composer.y(onSelect) or $composer.A(key) returned
            // true; title, subtitle and selectedKey are ignored because the lambda captures only
            // onSelect and key.
            boolean invalid = (0xe000 & dirty) == 16384 | (dirty & 0xe) == 4;
            Object cachedClick = $composer.s();
            // H.j_2.a_2.a is the value SettingsScreen calls empty; when the stored slot equals it,
            // a lambda is created and stored with $composer.g, otherwise the stored one is reused.
            if (invalid || cachedClick == H.j_2.a_2.a) {
                cachedClick = (kotlin.jvm.functions.Function0<Object>) () -> onSelect.invoke(key);
                $composer.g(cachedClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cachedClick;
            $composer.T(false);
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.b_2.c(bordered, false, null, onClick, 7), 10);
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, verticalAlignment, $composer, 48);
            // The row, the circle box and the text column each repeat one sequence: read
            // $composer.P_3 and $composer.P(), build the modifier, call l(), then
            // J(nodeConstructor) or G() depending on $composer.O, then apply measure policy,
            // locals, key hash and modifier in that order.
            int rowKeyHash = $composer.P_3;
            H.A0_2 rowLocals = $composer.P();
            T.h_2 rowMaterialized = T.g_2.c($composer, rowModifier);
            A_2$a nodeConstructor = s0.g_2.a_2.b_4;
            $composer.l();
            if ($composer.O) {
                $composer.J(nodeConstructor);
            } else {
                $composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p($composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p($composer, rowLocals, setLocals);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            // The key hash goes through C1.N_2.a only when $composer.O is set or the value from
            // $composer.s() differs from it under s2.k_2.a.
            if ($composer.O || !s2.k_2.a($composer.s(), rowKeyHash)) {
                C1.N_2.a(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p($composer, rowMaterialized, setModifier);
            // Radio circle, filled with a gradient dot when selected
            T.h_2 circleModifier = n.m_2.a(
                    A2.a_2.e(androidx.compose.foundation.layout.d_2.h(companion, 18), w.f_2.a()), (float) 1.5,
                    selected ? AppColors.accentEnd : AppColors.outline, w.f_2.a());
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int boxKeyHash = $composer.P_3;
            H.A0_2 boxLocals = $composer.P();
            T.h_2 boxMaterialized = T.g_2.c($composer, circleModifier);
            $composer.l();
            if ($composer.O) {
                $composer.J(nodeConstructor);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, boxPolicy, setMeasurePolicy);
            B0.J_2.p($composer, boxLocals, setLocals);
            if ($composer.O || !s2.k_2.a($composer.s(), boxKeyHash)) {
                C1.N_2.a(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            B0.J_2.p($composer, boxMaterialized, setModifier);
            // The dot is emitted between B(-502381979) and T(false) inside the circle box, so an
            // unselected row still opens and closes this group, just with no child.
            $composer.B(-502381979);
            if (selected) {
                // The dot is sized 9 against the circle's 18 and uses the same two-stop gradient
                // as the selected border.
                T.h_2 dotModifier = A2.a_2.e(androidx.compose.foundation.layout.d_2.h(companion, 9), w.f_2.a());
                a0.F_2[] dotColors = new a0.F_2[2];
                dotColors[0] = new a0.F_2(AppColors.accentStart);
                dotColors[1] = new a0.F_2(AppColors.accentEnd);
                List dotList = f2.B_2.B(dotColors);
                r.e_2.a(androidx.compose.foundation.a_2.a(dotModifier,
                        new a0.U_2(dotList, 0L, 9187343241974906880L, 0), null, 6), $composer, 0);
            }
            $composer.T(false);
            // This T(true) closes the circle box; the two T(true) calls at the end close the text
            // column and then the row, matching the three l() calls in reverse.
            $composer.T(true);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.k(cornerRadius));
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, $composer, 0);
            int columnKeyHash = $composer.P_3;
            H.A0_2 columnLocals = $composer.P();
            T.h_2 columnMaterialized = T.g_2.c($composer, companion);
            $composer.l();
            if ($composer.O) {
                $composer.J(nodeConstructor);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, columnPolicy, setMeasurePolicy);
            B0.J_2.p($composer, columnLocals, setLocals);
            if ($composer.O || !s2.k_2.a($composer.s(), columnKeyHash)) {
                C1.N_2.a(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            B0.J_2.p($composer, columnMaterialized, setModifier);
            // dirty >> 3 & 0xe moves the title slot down to bits 1-3, so 32 becomes 4 and 16
            // becomes 2, before 0xd80 is ORed on; the subtitle call uses a shift of 6, turning 256
            // into 4.
            E.i1_2.b(title, null, AppColors.textPrimary, B0.J_2.h(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, dirty >> 3 & 0xe | 0xd80, 0, 131058);
            E.i1_2.b(subtitle, null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, dirty >> 6 & 0xe | 0xd80, 0, 131058);
            $composer.T(true);
            $composer.T(true);
        }
        // When $composer.V() returns non-null, end.d gets a ProtocolCardRow built from the same
        // five arguments and the caller's original changed, not dirty.
        H.H0_2 end = $composer.V();
        if (end != null) {
            end.d = new ProtocolCardRow(key, title, subtitle, selectedKey, onSelect, changed);
        }
    }

    /**
     * The settings screen: a title, then six header-and-card sections in this order:
     * ProtocolListContent, SplitTunnelSection, ProfileSettingsContent, DiagnosticsCard,
     * OvpnImportCard, LogoutCard2.
     */
    public static final void SettingsScreen(AppViewModel viewModel, kotlin.jvm.functions.Function0 onOpenSplitTunnel,
            kotlin.jvm.functions.Function0 onOpenDiagnostics, kotlin.jvm.functions.Function0 onExportLogs, kotlin.jvm.functions.Function0 onLogout, H.j_2 composeContext, int changed) {
        H.l_2 $composer = composeContext.a(1440934572);
        int dirty;
        // Same slot layout and 9362 skip test as ProtocolOption, but every argument is checked
        // with $composer.y: viewModel 6, onOpenSplitTunnel 0x30, onOpenDiagnostics 0x180,
        // onExportLogs 0xc00, onLogout 0x6000.
        if ((changed & 6) == 0) {
            dirty = ($composer.y(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.y(onOpenSplitTunnel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.y(onOpenDiagnostics) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.y(onExportLogs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.y(onLogout) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && $composer.m()) {
            $composer.j();
        } else {
            Object empty = H.j_2.a_2.a;
            // settingsState goes to ProtocolListContent, SplitTunnelSection and
            // ProfileSettingsContent; configFilesState, read from getHasToken(), goes to
            // ProtocolListContent and OvpnImportCard.
            H.p0 settingsState = H.i1_2.g(viewModel.getSettings(), $composer);
            H.p0 configFilesState = H.i1_2.g(viewModel.getHasToken(), $composer);
            Context context = (Context) $composer.x(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.B(462000270);
            Object cachedStatus = $composer.s();
            // importStatus starts as null and is created only while the slot still holds empty, so
            // the same holder survives later passes; unlike the importer below it never depends on
            // viewModel or context.
            if (cachedStatus == empty) {
                cachedStatus = H.i1_2.t(null, H.v1_2.a);
                $composer.g(cachedStatus);
            }
            H.p0 importStatus = (H.p0) cachedStatus;
            $composer.T(false);
            // A new f.b_2 is built on every pass; only the result handler below is cached.
            f.b_2 contract = new f.b_2();
            $composer.B(462005624);
            // The ProfileImporter is rebuilt when $composer.y reports true for context or
            // viewModel, or on the first pass; it is given the same importStatus holder that
            // OvpnImportCard receives.
            boolean invalid = $composer.y(context) | $composer.y(viewModel);
            Object cachedResult = $composer.s();
            if (invalid || cachedResult == empty) {
                cachedResult = new ProfileImporter(viewModel, context, importStatus, 1);
                $composer.g(cachedResult);
            }
            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) cachedResult;
            $composer.T(false);
            // launcher joins contract and onResult through B0.H_2.l and is passed only to
            // OvpnImportCard.
            c.i_2 launcher = B0.H_2.l(contract, onResult, $composer);
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 screenModifier = androidx.compose.foundation.layout.c_2.h(
                    t0.F_2.k(androidx.compose.foundation.layout.d_2.b, t0.F_2.h($composer)), 20, 0.0F, 2);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, $composer, 0);
            int keyHash = $composer.P_3;
            H.A0_2 locals = $composer.P();
            T.h_2 materialized = T.g_2.c($composer, screenModifier);
            A_2$a nodeConstructor = s0.g_2.a_2.b_4;
            $composer.l();
            if ($composer.O) {
                $composer.J(nodeConstructor);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, columnPolicy, s0.g_2.a_2.e);
            B0.J_2.p($composer, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if ($composer.O || !s2.k_2.a($composer.s(), keyHash)) {
                C1.N_2.a(keyHash, $composer, keyHash, setKeyHash);
            }
            B0.J_2.p($composer, materialized, s0.g_2.a_2.c_4);
            // Spacing runs 12 above the title, 18 after it, sectionGap (16) before each of the
            // other five section headers, and 28 after the last card.
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, 12));
            // Unlike the text calls in ProtocolOption, this call's flag arguments are constants
            // and take nothing from dirty.
            E.i1_2.b("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", null, AppColors.textPrimary,
                    B0.J_2.h(22), null, G0.n_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    200070, 0, 131026);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, 18));
            NeonCardKt.SectionTitle("\u041f\u0440\u043e\u0442\u043e\u043a\u043e\u043b", null, $composer, 6);
            // Each NeonCard gets its content through P.b_2.b with its own fixed integer key, and
            // the six keys are all different; each content object captures only the values that
            // card uses.
            NeonCardKt.NeonCard(null, P.b_2.b(-1684899950,
                    new ProtocolListContent(viewModel, settingsState, configFilesState), $composer), $composer, 48,
                    1);
            float sectionGap = 16;
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, sectionGap));
            NeonCardKt.SectionTitle(
                    "\u0420\u0430\u0437\u0434\u0435\u043b\u044c\u043d\u043e\u0435 \u0442\u0443\u043d\u043d\u0435\u043b\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435",
                    null, $composer, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-1024127621,
                    new SplitTunnelSection(viewModel, onOpenSplitTunnel, settingsState), $composer), $composer, 48, 1);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, sectionGap));
            NeonCardKt.SectionTitle("\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435", null,
                    $composer, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-1698194406,
                    new ProfileSettingsContent(viewModel, settingsState), $composer), $composer, 48, 1);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, sectionGap));
            NeonCardKt.SectionTitle("\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430", null,
                    $composer, 6);
            // The diagnostics card also receives two holders read inline from getUpdateInfo() and
            // getUpdateStatus(), along with both callbacks, viewModel and context.
            NeonCardKt.NeonCard(null, P.b_2.b(1922706105, new DiagnosticsCard(onExportLogs, onOpenDiagnostics,
                    H.i1_2.g(viewModel.getUpdateInfo(), $composer), viewModel, context,
                    H.i1_2.g(viewModel.getUpdateStatus(), $composer)), $composer), $composer, 48, 1);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, sectionGap));
            NeonCardKt.SectionTitle(
                    "\u0424\u0430\u0439\u043b\u044b \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438",
                    null, $composer, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(1248639320,
                    new OvpnImportCard(launcher, configFilesState, importStatus), $composer), $composer, 48,
                    1);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, sectionGap));
            NeonCardKt.SectionTitle("\u0410\u043a\u043a\u0430\u0443\u043d\u0442", null, $composer, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(574572535, new LogoutCard2(onLogout), $composer),
                    $composer, 48, 1);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(companion, 28));
            // Closes the screen column opened with the single l() above; the B and T(false) pairs
            // around the two caches are already closed by this point.
            $composer.T(true);
        }
        // As in ProtocolOption, a ScreenPanelWrapper holding all five arguments and the original
        // changed is stored in end.d when $composer.V() returns non-null.
        H.H0_2 end = $composer.V();
        if (end != null) {
            end.d = new ScreenPanelWrapper(viewModel, onOpenSplitTunnel, onOpenDiagnostics, onExportLogs, onLogout,
                    changed);
        }
    }
}
