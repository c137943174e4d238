/*
 * Content lambda for a NeonCard holding the split-tunnel settings. It shows two CheckboxRow
 * toggles bound to the split-tunnel and open-RU-apps flags of AppSettings, then a clickable row
 * that calls onPickApps and shows how many apps are selected. The two toggles and the row click
 * get callbacks built inside composer.B/composer.e pairs and reused until their input changes. The
 * clickable row is emitted by hand: a node is opened, its values are written through B0.J_2.p and
 * C1.N_2.a, three children are added, and composer.r closes it.
 */
package app.vpn.ui;

import icons.AppIcons;
import app.vpn.settings.AppSettings;
import s0.A_2$a;
import s0.g_2$a_2$a;
import app.shield.StatsComposables;
import theme.AppColors;
import app.ui2.AppViewModel;

public final class SplitTunnelSection implements r2.q_2 {
    public final AppViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onPickApps;
    public final H.p0 settings;

    public SplitTunnelSection(AppViewModel appViewModel, kotlin.jvm.functions.Function0 onPickApps, H.p0 settings) {
        this.viewModel = appViewModel;
        this.onPickApps = onPickApps;
        this.settings = settings;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 scope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int intVal = ((Number) obj3).intValue();
        s2.k_2.f(scope, "$this$NeonCard");
        // With (intVal & 17) == 16 and composer.m() true, only composer.j() runs and nothing in
        // the card is emitted on that pass.
        if ((intVal & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            H.s1_2 stateSplit = this.settings;
            boolean enabled = ((AppSettings) stateSplit.getValue()).getSplitTunnel();
            composer.B(-2034778860);

            AppViewModel viewModel = this.viewModel;
            boolean changed1 = composer.y(viewModel);
            Object obj5 = composer.s();
            Object emptySlot = H.j_2.a_2.a;
            // A callback is rebuilt only when composer.y reports a change for the view model or
            // composer.s() returns the empty-slot sentinel. The new object is stored with
            // composer.g; otherwise the stored one is cast and reused.
            if (changed1 || obj5 == emptySlot) {
                obj5 = new SetSplitTunnelRef(viewModel, AppViewModel.class, "setSplitTunnel", "setSplitTunnel(Z)Lkotlinx/coroutines/Job;");
                composer.g(obj5);
            }
            kotlin.jvm.functions.Function1 splitCallback = (kotlin.jvm.functions.Function1) obj5;
            composer.e();
            StatsComposables.CheckboxRow("Split tunneling", "VPN только для выбранных приложений", enabled, splitCallback, false, composer, 54);

            boolean enabled2 = ((AppSettings) stateSplit.getValue()).getOpenRuApps();
            composer.B(-2034770509);

            boolean changed2 = composer.y(viewModel);
            Object obj7 = composer.s();
            if (changed2 || obj7 == emptySlot) {
                obj7 = new SetOpenRuAppsRef(viewModel, AppViewModel.class, "setOpenRuApps", "setOpenRuApps(Z)Lkotlinx/coroutines/Job;");
                composer.g(obj7);
            }
            kotlin.jvm.functions.Function1 openRuCallback = (kotlin.jvm.functions.Function1) obj7;
            composer.e();
            StatsComposables.CheckboxRow("Российские сервисы без VPN", "Приложения и сайты РФ идут напрямую", enabled2, openRuCallback, false, composer, 54);

            T.h_2.a_2 modifierCompanion = T.h_2.a_2.a;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 6));
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F);
            // The radius of 12 is used twice, once for the w.f_2.b shape behind the row and again
            // in layout.c_2.f on the clickable modifier, so both uses must change together.
            float cornerRadius = 12;
            T.h_2 background = androidx.compose.foundation.a_2.b(A2.a_2.e(fullWidth, w.f_2.b(cornerRadius)), AppColors.rowBackground, a0.c0_2.a);

            composer.B(-2034761255);
            kotlin.jvm.functions.Function0 onPickApps = this.onPickApps;
            // Here the check is composer.A on onPickApps instead of the view model, so a new
            // onPickApps from the caller produces a new ActionWrapper around onPickApps::invoke.
            boolean changed3 = composer.A(onPickApps);
            Object obj9 = composer.s();
            if (changed3 || obj9 == emptySlot) {
                obj9 = new ActionWrapper(onPickApps::invoke, 1);
                composer.g(obj9);
            }
            r2.a_2 pickAppsClick = (r2.a_2) obj9;
            composer.e();

            // Clickable row that opens the app picker
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.b_2.c(background, false, null, pickAppsClick, 7), cornerRadius);
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, verticalAlignment, composer, 48);
            int hash = composer.o();
            H.A0_2 localMap = composer.F();
            T.h_2 materialized = T.g_2.c(composer, rowModifier);
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            // composer.z() must not be null here. Otherwise A1.l_2.q() is called and the throw
            // ends the body.
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            // composer.l() opens the node; when composer.D() is true, a new node is made from
            // nodeFactory via composer.J, otherwise composer.G() is called instead.
            composer.l();
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowPolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, localMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            // The hash is written through C1.N_2.a only while inserting, or when s2.k_2.a returns
            // false for the stored slot value and hash.
            if (composer.D() || !s2.k_2.a(composer.s(), hash)) {
                C1.N_2.a(hash, composer, hash, setHash);
            }
            B0.J_2.p(composer, materialized, s0.g_2.a_2.c_4);

            r.M_2 rowScope = r.M_2.a;
            long textColor = AppColors.textPrimary;
            long titleSize = B0.J_2.h(14);
            // The title is the only child given a modifier from rowScope.b, with 1.0F and true;
            // the count and the chevron after it get none.
            E.i1_2.b("Выбрать приложения", rowScope.b(modifierCompanion, 1.0F, true), textColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            // The count is the size of getSelectedApps() as text, re-read from settings on each
            // pass, so three selected apps show "3".
            String selectedCount = String.valueOf(((AppSettings) stateSplit.getValue()).getSelectedApps().size());
            long secondaryColor = AppColors.textSecondary;
            E.i1_2.b(selectedCount, null, secondaryColor, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            E.U_2.a((g0.d_2) AppIcons.chevronRight.getValue(), null, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 20), secondaryColor, composer, 3504, 0);
            // composer.r() closes the node opened by composer.l() above, after all three children.
            composer.r();
        }
        return e2.p_2.a;
    }
}
