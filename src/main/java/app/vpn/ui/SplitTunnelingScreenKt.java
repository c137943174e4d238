/*
 * Builds the split-tunneling settings screen. It obtains a SplitViewModel, taking it from the
 * current ViewModelStoreOwner unless the change flags keep the passed one. It reads the view
 * model's filteredApps, selectedApps, query, loading and showSystem flows and lays out a full-size
 * column: a title, an explanation, a row with the show-system switch, a search field, and a row
 * with the selected count and two buttons. Below these comes either a centered progress indicator
 * while loading or a list filled by LazyListContent. Callbacks into the view model are stored and
 * reused until the view model changes, and each exit registers a restart object.
 */
package app.vpn.ui;


import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.AppColors;
import app.ui2.SplitViewModel;

import java.util.Set;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class SplitTunnelingScreenKt {
    public static final void SplitTunnelingScreen(SplitViewModel splitViewModel, H.j_2 composer, int $changed) {
        H.l_2 $composer = composer.a(-266051463);
        int groupMarker = $composer.a0();
        SplitViewModel viewModel;
        // With $changed = 0 the parameter bits are forced to 2, so the body is passed over
        // whenever $composer.m() returns true and only $composer.j() runs. With $changed = 1 the
        // masked value becomes 3 and the body always runs.
        if (((($changed & 6) == 0 ? $changed | 2 : $changed) & 3) == 2 && $composer.m()) {
            $composer.j();
            viewModel = splitViewModel;
        } else {
            $composer.r0();
            // The caller's view model is kept only when bit 1 of $changed is set and
            // $composer.c0() is false; otherwise the default below replaces it, even if
            // splitViewModel was non-null.
            if (($changed & 1) != 0 && !$composer.c0()) {
                $composer.j();
                viewModel = splitViewModel;
            } else {
                // default argument: obtain the view model from the current ViewModelStoreOwner
                $composer.n(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = r1.a_2.a($composer);
                // A missing owner is fatal: the screen throws instead of falling back to any other
                // instance.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that are androidx.lifecycle.i_2 supply their own extras through a(); any
                // other owner gets the shared q1.a_2.a_3.b extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = r1.b_2.a(s2.y_2.a(SplitViewModel.class), owner, extras, $composer);
                $composer.T(false);
                viewModel = (SplitViewModel) created;
            }
            $composer.U();
            // These holders are read through getValue() further down, so each part of the screen
            // follows the latest value of the flow it reads.
            H.p0 filteredApps$delegate = H.i1_2.g(viewModel.getFilteredApps(), $composer);
            H.p0 selected$delegate = H.i1_2.g(viewModel.getSelectedPackages(), $composer);
            H.p0 searchQuery$delegate = H.i1_2.g(viewModel.getSearchQueryFlow(), $composer);
            H.s1_2 loading$delegate = H.i1_2.g(viewModel.getBusyFlow(), $composer);
            H.s1_2 showSystem$delegate = H.i1_2.g(viewModel.getShowSystem(), $composer);
            Context context = (Context) $composer.x(AndroidCompositionLocals_androidKt.getLocalContext());
            T.h_2.a_2 modifierCompanion = T.h_2.a_2.a;
            T.h_2 fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            r.b_2$k verticalTop = r.b_2.c;
            T.d_2.a_2 alignStart = T.b_2.a_2.l;
            r.i_2 columnPolicy = r.g_2.a(verticalTop, alignStart, $composer, 0);
            // The column node is set up with its measure policy, composition locals, key hash and
            // modifier in that order; every nested row and box below repeats the same sequence, so
            // edit them together.
            int compositeKeyHash = $composer.P_3;
            H.A0_2 currentCompositionLocalMap = $composer.P();
            T.h_2 modifier = T.g_2.c($composer, fillMaxSize);
            A_2$a factory$iv$iv = s0.g_2.a_2.b_4;
            $composer.l();
            // $composer.O chooses between creating a node from factory$iv$iv and calling
            // $composer.G(); the nested blocks below branch the same way.
            if ($composer.O) {
                $composer.J(factory$iv$iv);
            } else {
                $composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p($composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setCompositionLocalMap = s0.g_2.a_2.d_4;
            B0.J_2.p($composer, currentCompositionLocalMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            // The key hash is written only when $composer.O is set or the stored value differs, so
            // an unchanged hash causes no write.
            if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash)) {
                b.b_2.b(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p($composer, modifier, setModifier);
            // Each $composer.B(key) in this method is later balanced by a $composer.T(...) call;
            // keep that pairing when adding or removing children.
            $composer.B(925265260);
            long textPrimary = AppColors.textPrimary;
            long titleSize = B0.J_2.h(20);
            G0.n_2 titleWeight = G0.n_2.i;
            float horizontalPadding = 20;
            float topPadding = 12;
            // The title uses the primary colour, size 20 and weight G0.n_2.i, padded 20 at the
            // sides and 12 at the top.
            E.i1_2.b("Раздельное туннелирование",
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, horizontalPadding, topPadding,
                            horizontalPadding, 0.0F, 8),
                    textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 200070, 0, 131024);
            float smallGap = 4;
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, smallGap));
            long textSecondary = AppColors.textSecondary;
            long bodySize = B0.J_2.h(12);
            E.i1_2.b("Выбранные приложения будут ходить через VPN. Остальные — напрямую.",
                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, horizontalPadding, 0.0F, 2),
                    textSecondary, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3510, 0, 131056);
            C2.f_2.a($composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 10));
            // This full-width row, inset 20 on both sides, holds the two-line show-system label
            // and the switch, aligned by centerVertically.
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.b_2$j horizontalStart = r.b_2.a;
            r.K_2 rowPolicy = r.I_2.a(horizontalStart, centerVertically, $composer, 48);
            int compositeKeyHash2 = $composer.P_3;
            H.A0_2 currentCompositionLocalMap2 = $composer.P();
            T.h_2 modifier2 = T.g_2.c($composer, rowModifier);
            $composer.l();
            if ($composer.O) {
                $composer.J(factory$iv$iv);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, rowPolicy, setMeasurePolicy);
            B0.J_2.p($composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash2)) {
                b.b_2.b(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            B0.J_2.p($composer, modifier2, setModifier);
            // The label column is given weightModifier (1.0F, true), while the switch after it
            // gets no modifier.
            T.h_2 weightModifier = r.M_2.a.b(modifierCompanion, 1.0F, true);
            r.i_2 labelColumnPolicy = r.g_2.a(verticalTop, alignStart, $composer, 0);
            int compositeKeyHash3 = $composer.P_3;
            H.A0_2 currentCompositionLocalMap3 = $composer.P();
            T.h_2 modifier3 = T.g_2.c($composer, weightModifier);
            $composer.l();
            if ($composer.O) {
                $composer.J(factory$iv$iv);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, labelColumnPolicy, setMeasurePolicy);
            B0.J_2.p($composer, currentCompositionLocalMap3, setCompositionLocalMap);
            if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash3)) {
                b.b_2.b(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash);
            }
            B0.J_2.p($composer, modifier3, setModifier);
            E.i1_2.b("Показывать системные приложения", null, textPrimary, B0.J_2.h(13), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            E.i1_2.b("Службы и компоненты без иконки в меню — для продвинутого выбора", null, textSecondary,
                    B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462,
                    0, 131058);
            // Closes the label column before the switch is emitted, so the switch becomes the
            // row's second child.
            $composer.T(true);
            boolean showSystem = (Boolean) showSystem$delegate.getValue();
            $composer.B(1454345128);
            // The setter reference is rebuilt only when $composer.y(viewModel) reports a change or
            // the slot still holds the empty marker H.j_2.a_2.a; otherwise the stored instance is
            // reused, so the switch gets the same callback object on every pass.
            boolean showSystemChanged = $composer.y(viewModel);
            Object rememberedShowSystem = $composer.s();
            Object empty = H.j_2.a_2.a;
            if (showSystemChanged || rememberedShowSystem == empty) {
                // This arity-1 reference is bound to viewModel.setShowSystem(boolean), so toggling
                // passes the new value straight to the view model.
                rememberedShowSystem = new SetShowSystemReference(1, viewModel, SplitViewModel.class, "setShowSystem",
                        "setShowSystem(Z)V", 0);
                $composer.g(rememberedShowSystem);
            }
            y2.c_2 showSystemFunction = (y2.c_2) rememberedShowSystem;
            $composer.T(false);
            r2.l_2 onShowSystemChange = (r2.l_2) showSystemFunction;
            long thumbColor = a0.F_2.c;
            long accent = AppColors.accent;
            androidx.compose.material3.a_2.a(showSystem, onShowSystemChange, null, null, false,
                    E.e1_2.a(thumbColor, accent, textSecondary, AppColors.track, 0L, $composer, 65484), null,
                    $composer, 0, 92);
            // Ends the switch row; the caption below sits under the whole row.
            $composer.T(true);
            long captionSize = B0.J_2.h(11);
            float itemGap = 6;
            E.i1_2.b("Список приложений читается заново при включении. После изменения выбора переподключите VPN.",
                    androidx.compose.foundation.layout.c_2.g(modifierCompanion, horizontalPadding, itemGap),
                    textSecondary, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3510, 0, 131056);
            // The text shown is always the query flow's value and edits go to setQuery, so typed
            // text appears once the view model updates query.
            String searchQuery = (String) searchQuery$delegate.getValue();
            $composer.B(722638404);
            boolean queryChanged = $composer.y(viewModel);
            Object rememberedQuery = $composer.s();
            if (queryChanged || rememberedQuery == empty) {
                rememberedQuery = new InputChangeHandler(1, viewModel, SplitViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0);
                $composer.g(rememberedQuery);
            }
            kotlin.reflect.KFunction queryFunction = (kotlin.reflect.KFunction) rememberedQuery;
            $composer.T(false);
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = w.f_2.b(14);
            E.v0_2 fieldDefaults = E.v0_2.a;
            long borderColor = AppColors.border;
            E.g1_2 fieldColors = E.v0_2.c(textPrimary, textPrimary, AppColors.surface, accent, borderColor, 0L, 0L,
                    $composer, 2147477244);
            T.h_2 fieldModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
            // SearchTrailingIcon receives both viewModel and the query holder; the placeholder and
            // leading icon are shared SplitTunnelingComposables instances.
            E.A0_2.a(searchQuery, (kotlin.jvm.functions.Function1) queryFunction, fieldModifier, false, false, null, null,
                    SplitTunnelingComposables.searchPlaceholder, SplitTunnelingComposables.searchLeadingIcon,
                    P.b_2.b(-1376343188, new SearchTrailingIcon(viewModel, searchQuery$delegate), $composer), null,
                    null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, $composer,
                    918552960, 12582912, 0, 1965176);
            // The actions row is inset 12 at the sides instead of 20 and uses arrangement r.b_2.e
            // for the count label and the button group.
            T.h_2 actionsModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0F), topPadding, 0.0F, 2);
            r.K_2 actionsPolicy = r.I_2.a(r.b_2.e, centerVertically, $composer, 54);
            int compositeKeyHash4 = $composer.P_3;
            H.A0_2 currentCompositionLocalMap4 = $composer.P();
            T.h_2 modifier4 = T.g_2.c($composer, actionsModifier);
            $composer.l();
            if ($composer.O) {
                $composer.J(factory$iv$iv);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, actionsPolicy, setMeasurePolicy);
            B0.J_2.p($composer, currentCompositionLocalMap4, setCompositionLocalMap);
            if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash4)) {
                b.b_2.b(compositeKeyHash4, $composer, compositeKeyHash4, setCompositeKeyHash);
            }
            B0.J_2.p($composer, modifier4, setModifier);
            // The count text is built from the selected set's size with the prefix "Выбрано: ";
            // three selected apps pass 3. The size is read on every pass.
            String selectedLabel = j.f_2.b(((Set) selected$delegate.getValue()).size(), "Выбрано: ");
            long countSize = B0.J_2.h(12);
            E.i1_2.b(selectedLabel, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14),
                    textSecondary, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 3504, 0, 131056);
            r.K_2 buttonsPolicy = r.I_2.a(horizontalStart, T.b_2.a_2.j, $composer, 0);
            int compositeKeyHash5 = $composer.o();
            H.A0_2 currentCompositionLocalMap5 = $composer.P();
            T.h_2 modifier5 = T.g_2.c($composer, modifierCompanion);
            $composer.l();
            if ($composer.O) {
                $composer.J(factory$iv$iv);
            } else {
                $composer.G();
            }
            B0.J_2.p($composer, buttonsPolicy, setMeasurePolicy);
            B0.J_2.p($composer, currentCompositionLocalMap5, setCompositionLocalMap);
            if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash5)) {
                b.b_2.b(compositeKeyHash5, $composer, compositeKeyHash5, setCompositeKeyHash);
            }
            B0.J_2.p($composer, modifier5, setModifier);
            // Both button callbacks are cached like the switch setter and rebuilt only for a new
            // view model.
            $composer.B(-62522168);
            boolean firstActionChanged = $composer.y(viewModel);
            Object rememberedFirstAction = $composer.s();
            if (firstActionChanged || rememberedFirstAction == empty) {
                // ProfileCallback with tag 2 and LaunchAction with kind 1 both hold the view
                // model; which operation each button runs is decided inside those classes.
                rememberedFirstAction = new ProfileCallback(viewModel, 2);
                $composer.g(rememberedFirstAction);
            }
            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedFirstAction;
            $composer.T(false);
            E.x_2.b(firstAction, null, false, null, null, null, null, null, null,
                    SplitTunnelingComposables.firstActionLabel, $composer, 805306368, 510);
            $composer.B(-62517270);
            boolean secondActionChanged = $composer.y(viewModel);
            Object rememberedSecondAction = $composer.s();
            if (secondActionChanged || rememberedSecondAction == empty) {
                rememberedSecondAction = new LaunchAction(1, viewModel);
                $composer.g(rememberedSecondAction);
            }
            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedSecondAction;
            $composer.T(false);
            E.x_2.b(secondAction, null, false, null, null, null, null, null, null,
                    SplitTunnelingComposables.secondActionLabel, $composer, 805306368, 510);
            $composer.T(true);
            $composer.T(true);
            $composer.B(722701991);
            // Reading loading decides between the two endings of this method; the list below is
            // never composed while it is true.
            if ((Boolean) loading$delegate.getValue()) {
                // while loading, show only a centered progress indicator and leave the group early
                q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
                int compositeKeyHash6 = $composer.o();
                H.A0_2 currentCompositionLocalMap6 = $composer.P();
                T.h_2 modifier6 = T.g_2.c($composer, fillMaxSize);
                $composer.l();
                if ($composer.O) {
                    $composer.J(factory$iv$iv);
                } else {
                    $composer.G();
                }
                B0.J_2.p($composer, boxPolicy, setMeasurePolicy);
                B0.J_2.p($composer, currentCompositionLocalMap6, setCompositionLocalMap);
                if ($composer.O || !s2.k_2.a($composer.s(), compositeKeyHash6)) {
                    b.b_2.b(compositeKeyHash6, $composer, compositeKeyHash6, setCompositeKeyHash);
                }
                B0.J_2.p($composer, modifier6, setModifier);
                E.F0_2.a(null, accent, 0.0F, 0L, 0, $composer, 48, 29);
                // The box is closed and $composer.X gets the marker taken at entry before
                // returning. ScreenContent is registered here because the bottom
                // registration is not reached.
                $composer.T(true);
                $composer.X(groupMarker);
                H.H0_2 loadingScope = $composer.V();
                if (loadingScope != null) {
                    loadingScope.d = new ScreenContent(viewModel, $changed);
                }
                return;
            }
            // On the list path this closes the group opened just before the loading check.
            $composer.T(false);
            // The list is padded 20 at the sides, 4 on top and 24 at the bottom, with 6 between
            // items.
            r.E_2 contentPadding = new r.E_2(horizontalPadding, smallGap, horizontalPadding, 24);
            r.b_2.i_2 spacing = new r.b_2.i_2(itemGap);
            $composer.B(722720854);
            // The non-short-circuit | makes all three checks run on every pass; the content is
            // rebuilt when either state holder or the view model changes.
            boolean listChanged = $composer.A(filteredApps$delegate) | $composer.A(selected$delegate)
                    | $composer.y(viewModel);
            Object rememberedList = $composer.s();
            if (listChanged || rememberedList == empty) {
                rememberedList = new LazyListContent(new H.r0_2(filteredApps$delegate.getState()), viewModel,
                        new H.r0_2(selected$delegate.getState()));
                $composer.g(rememberedList);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedList;
            $composer.T(false);
            // The list uses fillMaxSize and gets its rows from LazyListContent, which holds the
            // filtered apps, the view model and the selection.
            s.c_2.a(fillMaxSize, null, contentPadding, false, spacing, null, null, false, listContent, $composer, 24582);
            $composer.T(false);
            $composer.T(true);
        }
        // Registers ScreenContent, which carries the resolved viewModel and the original
        // $changed, for a later restart.
        H.H0_2 endRestartGroup = $composer.V();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent(viewModel, $changed);
        }
    }
}
