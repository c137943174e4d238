/*
 * Draws one entry of a lazy app list. g() receives the item scope, index, composer and change
 * flags, takes the AppEntry at that index and reads the selected-package set from the shared state
 * holder. The row holds the app icon, a column with the label and subtitle, a badge for RU
 * entries, and the toggle drawn by E.E_2.a. The row's background alpha and the toggle's checked
 * state both follow whether the package is in that set. Row clicks go to ToggleSplitTunnelAction
 * and toggle changes go to SetSplitTunnelAction; both are remembered in the composer. Every C/l
 * group opened here must be closed by a matching e/r call in the same order.
 */
package app.vpn.ui;

import components.AppIconKt;

import java.util.List;
import java.util.Set;

import app.vpn.AppEntry;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

import theme.AppColors;

import app.ui2.SplitViewModel;

/**
 * Builds one row of the app list for the given index. The row is treated as selected when the
 * package name is in the selected set.
 */
public final class ServerListContent2 extends p2.m_2 implements o2.r_2 {
    /**
     * g() reads this list at the index it is given, so that index must lie within the list's size.
     */
    public final List<AppEntry> $apps;
    public final SplitViewModel $viewModel;
    /**
     * Its value is cast to a Set and probed with a package name. Selection is decided only by that
     * membership.
     */
    public final H.r0_2 $selectedApps$delegate;

    public ServerListContent2(List list, SplitViewModel splitViewModel, H.r0_2 stateHolder) {
        super(4);
        this.$apps = list;
        this.$viewModel = splitViewModel;
        this.$selectedApps$delegate = stateHolder;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int $index = ((Number) obj2).intValue();
        H.j_2 composer = (H.j_2) obj3;
        int changed = ((Number) obj4).intValue();
        // If the caller has not already set the item-scope bits (mask 6), they come from
        // composer.A: 4 when it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.A(items) ? 4 : 2;
        }
        // The index bits (mask 0x30) are filled the same way: 32 for a changed index, 16 for an
        // unchanged one.
        if ((changed & 0x30) == 0) {
            changed |= composer.u($index) ? 32 : 16;
        }
        // Nothing changed since the last composition: skip the row
        if ((changed & 0x93) == 146 && composer.m()) {
            // Example: an unchanged scope and index add 2 and 16. With bit 128 from the caller,
            // that gives 146 under mask 0x93, and the earlier row is kept only if composer.m()
            // also agrees.
            composer.j();
        } else {
            AppEntry app = (AppEntry) this.$apps.get($index);
            // This group stays open for the whole row and is closed by the final composer.e() in
            // this branch.
            composer.C(-251303863);
            boolean isSelected = ((Set) this.$selectedApps$delegate.getValue()).contains(app.packageName);
            T.h_2.a_2 companion = T.h_2.a_2.a;

            T.h_2 flexModifier = z2.G_2.s(
                    androidx.compose.foundation.layout.d_2.b(companion, 1.0f),
                    w.f_2.b(14));

            // Selected rows paint AppColors.surface at alpha 1.0, and unselected rows at 0.5.
            flexModifier = androidx.compose.foundation.a_2.b(
                    flexModifier,
                    a0.C_2.b(AppColors.surface, isSelected ? 1.0f : 0.5f),
                    a0.Z_2.a);

            // The click action is rebuilt when the view model, the app or isSelected changes, or
            // when the slot still holds the empty marker. isSelected is a key because
            // ToggleSplitTunnelAction captures it.
            composer.C(-1809213891);
            SplitViewModel splitViewModel = this.$viewModel;
            boolean viewModelChanged = composer.y(splitViewModel);
            // Using | rather than || runs every composer.y/f comparison on each composition,
            // instead of stopping at the first change.
            boolean appChanged = viewModelChanged | composer.y(app);
            boolean anyChanged = appChanged | composer.f(isSelected);
            Object onClickAction = composer.s();
            Object empty = H.j_2.a_2.a;
            if (anyChanged || onClickAction == empty) {
                onClickAction = new ToggleSplitTunnelAction(splitViewModel, app, isSelected);
                composer.h(onClickAction);
            }
            r2.a_2 onClick = (r2.a_2) onClickAction;
            composer.e();

            T.h_2 padded = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.b_2.b(flexModifier, false, null, onClick, 7),
                    10,
                    8);

            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(
                    r.b_2.a,
                    centerVertically,
                    composer,
                    48);

            // The hash, locals and materialized modifier are read before the node starts, because
            // the setters below write them into the new or reused node.
            int currentHash = composer.o();
            H.A0_2 localMap = composer.F();
            T.h_2 materialized = T.g_2.c(composer, padded);

            s0.g_2.c_4.getClass();
            A_2$a nodeConstructor = s0.g_2.a_2.b_4;

            // If composer.z() returns null, A1.l_2.q() runs, and throw null raises a
            // NullPointerException should it return.
            if (composer.z() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.l();
            // composer.E() chooses between creating a node with nodeConstructor and reusing the
            // current one through G().
            if (composer.E()) {
                composer.J(nodeConstructor);
            } else {
                composer.G();
            }

            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$d setDensityAction = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, localMap, setDensityAction);

            g_2$a_2$a applierAction = s0.g_2.a_2.f;
            // The hash is written only for a new node, or when the stored slot differs from
            // currentHash.
            if (composer.E() || !p2.l_2.a(composer.s(), currentHash)) {
                I1.k_2.b(currentHash, composer, currentHash, applierAction);
            }

            g_2$a_2$c modifierAction = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, materialized, modifierAction);

            r.M_2 rowScope = r.M_2.a;
            AppIconKt.AppIcon(app.icon, 0, new runtime.ComposerApi(composer), 0);
            C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(12));
            T.h_2 weighted = rowScope.a(companion, 1.0f, true);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);

            // The text column repeats the row's node setup with its own hash, locals and modifier,
            // and shares the same constructor and setter actions.
            int rowHash = composer.o();
            H.A0_2 rowLocalMap = composer.F();
            T.h_2 rowMaterialized = T.g_2.c(composer, weighted);

            if (composer.z() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.l();
            if (composer.E()) {
                composer.J(nodeConstructor);
            } else {
                composer.G();
            }

            A1.l_2.w(composer, columnPolicy, setMeasurePolicy);
            A1.l_2.w(composer, rowLocalMap, setDensityAction);
            if (composer.E() || !p2.l_2.a(composer.s(), rowHash)) {
                I1.k_2.b(rowHash, composer, rowHash, applierAction);
            }
            A1.l_2.w(composer, rowMaterialized, modifierAction);

            E.g1.b(
                    app.label,
                    null,
                    AppColors.textPrimary,
                    A1.l_2.n(14),
                    null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer,
                    3456, 0, 131058);

            // isRu takes precedence over isSystem: a system entry with isRu set still shows the
            // fixed RU text. A non-RU system package com.x gets the system prefix joined before
            // com.x, and other packages show the bare package name.
            boolean isRu = app.isRu;
            String subtitle;
            if (isRu) {
                subtitle = "российский сервис";
            } else {
                String pkg = app.packageName;
                if (app.isSystem) {
                    subtitle = "системное · ".concat(pkg);
                } else {
                    subtitle = pkg;
                }
            }

            // Kept in a local because the same color also becomes the toggle's unchecked border
            // below.
            long secondaryColor = AppColors.textSecondary;
            E.g1.b(
                    subtitle,
                    null,
                    secondaryColor,
                    A1.l_2.n(11),
                    null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, null, composer,
                    3456, 3072, 122866);

            // Closes the text column node; the row node stays open until the later composer.r().
            composer.r();
            composer.C(68192367);
            // The badge and the 8 spacer after it appear only for RU entries. The C/e pair around
            // them stays balanced either way.
            if (isRu) {
                // The value 6 is passed twice: to w.f_2.b for the badge background and as the
                // first c_2.g value.
                float smallDp = 6;

                E.g1.b(
                        "RU",
                        androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.a_2.b(
                                        z2.G_2.s(companion, w.f_2.b(smallDp)),
                                        AppColors.surface,
                                        a0.Z_2.a),
                                smallDp,
                                2),
                        AppColors.accent,
                        A1.l_2.n(10),
                        null,
                        G0.l_2.i,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer,
                        200070,
                        0, 131024);

                int paddingDp = 8;
                C2.m_2.d(composer, androidx.compose.foundation.layout.d_2.k(paddingDp));
            }
            composer.e();

            composer.C(68213814);
            SplitViewModel vm = this.$viewModel;

            boolean vmChanged = composer.y(vm);

            boolean switchChanged = vmChanged | composer.y(app);
            Object switchAction = composer.s();

            // The switch callback is rebuilt only when the view model or app change. It reads
            // the checked state from its argument, so isSelected is not a key here.
            if (switchChanged || switchAction == empty) {
                switchAction = new SetSplitTunnelAction(vm, app);
                composer.h(switchAction);
            }

            // The remembered object is cast to r2.l_2, whereas the click action above was cast to
            // r2.a_2.
            r2.l_2 onCheckedChange = (r2.l_2) switchAction;
            composer.e();

            long checkedColor = AppColors.primary;
            long checkmarkColor = a0.C_2.c;
            long unspecified = a0.C_2.g;
            E.G_2 colorScheme = (E.G_2) composer.x(E.H_2.a_5);
            // Theme defaults are built once and cached on the color scheme
            E.A_2 defaultColors = colorScheme.M;
            // Because of the null check, the defaults are built once per color-scheme instance.
            // Their disabled slots take the onSurface and G.a_2.e tokens at 0.38 alpha.
            if (defaultColors == null) {
                long transparent;
                G.d_2 primaryToken;
                G.d_2 onSurfaceToken;
                defaultColors = new E.A_2(
                        E.H_2.c(colorScheme, G.a_2.c),
                        transparent = a0.C_2.f,
                        E.H_2.c(colorScheme, primaryToken = G.a_2.a),
                        transparent,
                        a0.C_2.b(E.H_2.c(colorScheme, onSurfaceToken = G.a_2.b), 0.38f),
                        transparent,
                        a0.C_2.b(E.H_2.c(colorScheme, onSurfaceToken), 0.38f),
                        E.H_2.c(colorScheme, primaryToken),
                        E.H_2.c(colorScheme, G.a_2.f),
                        a0.C_2.b(E.H_2.c(colorScheme, onSurfaceToken), 0.38f),
                        a0.C_2.b(E.H_2.c(colorScheme, G.a_2.e), 0.38f),
                        a0.C_2.b(E.H_2.c(colorScheme, onSurfaceToken), 0.38f));
                colorScheme.M = defaultColors;
            }
            // 16L is the unspecified color: such slots fall back to the theme defaults
            long transparent = a0.C_2.f;
            // Each slot uses its own value unless that value equals 16; in that case, the field of
            // defaultColors at the same position, a through l, is used instead.
            long checkedCheckmark = checkmarkColor == 16L ? defaultColors.a : checkmarkColor;
            long uncheckedCheckmark = transparent != 16L ? transparent : defaultColors.b;
            long checkedBox = checkedColor != 16L ? checkedColor : defaultColors.c;
            long uncheckedBox = transparent != 16L ? transparent : defaultColors.d;
            long disabledCheckedBox = unspecified != 16L ? unspecified : defaultColors.e;
            long disabledUncheckedBox = transparent == 16L ? defaultColors.f : transparent;
            long disabledIndeterminateBox = unspecified != 16L ? unspecified : defaultColors.g;
            long checkedBorder = checkedColor == 16L ? defaultColors.h : checkedColor;
            long uncheckedBorder = secondaryColor != 16L ? secondaryColor : defaultColors.i;
            long disabledBorder = unspecified != 16L ? unspecified : defaultColors.j;
            long disabledUncheckedBorder = unspecified != 16L ? unspecified : defaultColors.k;
            long disabledIndeterminateBorder = unspecified == 16L ? defaultColors.l : unspecified;

            // The argument order must match the defaultColors construction, a to l, since each
            // slot falls back to the default in the same position.
            E.A_2 switchColors = new E.A_2(
                    checkedCheckmark,
                    uncheckedCheckmark,
                    checkedBox,
                    uncheckedBox,
                    disabledCheckedBox,
                    disabledUncheckedBox,
                    disabledIndeterminateBox,
                    checkedBorder,
                    uncheckedBorder,
                    disabledBorder,
                    disabledUncheckedBorder,
                    disabledIndeterminateBorder);

            // The checked state is isSelected, the same value that sets the row alpha and keys the
            // click action, so the row and the toggle show one selection.
            E.E_2.a(
                    isSelected,
                    onCheckedChange,
                    null,
                    false,
                    switchColors,
                    null,
                    composer,
                    0);
            // Pairs with the row insertion. The e() that follows pairs with C(-251303863) from the
            // start of the row.
            composer.r();
            composer.e();
        }
        // Both the skip path and the full build return the same b2.p_2.a value.
        return b2.p_2.a;
    }
}
