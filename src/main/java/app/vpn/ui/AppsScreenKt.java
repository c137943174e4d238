/*
 * Draws the split-tunnelling screen from a SplitViewModel, which is either passed in or taken from
 * the current ViewModelStoreOwner. Five view-model flows are collected as states and read while a
 * full-size column is emitted. The column holds a title, a description, a switch row for system
 * apps, a hint, a search field, a row with the selected count and two buttons, and then either a
 * centred spinner or a lazy app list. Callbacks bound to the view model are remembered in replace
 * groups. Each exit path registers a restart block that calls the screen again with the resolved
 * view model and the same flags.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Set;

import common.ColumnSpacer;
import composeui.Aligning;
import composeui.Alignments;
import composeui.ModifierMaterializer;
import composeui.UiModifier;
import composeutil.NodeUpdates;
import composeutil.StateCollectors;
import extras.ViewModelExtras;
import font.Weights;
import functions.Function0;
import functions.Function1;
import graphics.ColorConstants;
import helpers.ComposeRuntime;
import intrinsics.Intrinsics;
import intrinsics.KClasses;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Insets;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopes;
import lazy.LazyLists;
import material.FieldColors;
import material.FieldDefaults;
import material.FlatButtons;
import material.InputFields;
import material.Spinners;
import material.SwitchStyles;
import material.TextLabels;
import measure.LayoutPolicy;
import node.TreeNode;
import node.UiNodes;
import reflect.FunctionRef;
import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.LocalsMap;
import runtime.ReadableState;
import runtime.RestartScope;
import runtime.WritableState;
import shape.CornerShape;
import shape.CornerShapes;
import strings.StringUtil;
import theme.AppColors;
import app.viewmodel.SplitViewModel;
import viewmodelcompose.ViewModelOwners;
import viewmodelcompose.ViewModels;

public final class AppsScreenKt {
    /**
     * vm may be replaced by the default view model, and changed carries the caller's change and
     * default bits. Every exit registers a restart block holding the view model actually used, so
     * a recomposition does not look it up again.
     */
    public static final void AppsScreen(SplitViewModel vm, ComposerApi composer, int changed) {
        ComposerCore composerImpl = composer.startRestartGroup(-266051463);
        // The marker is taken right after the restart group opens, so the loading branch can close
        // every group and node opened after it in one call.
        int marker = composerImpl.getCurrentMarker();
        SplitViewModel splitViewModel;
        // When bits 2 and 4 are both clear, bit 2 is forced on. For example, changed 0 becomes 2,
        // and 2 & 3 == 2 skips the body if the composer is skipping. Changed 4 stays 4 (4 & 3 ==
        // 0) and changed 1 becomes 3, and neither can skip.
        if ((((changed & 6) == 0 ? changed | 2 : changed) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            splitViewModel = vm;
        } else {
            composerImpl.startDefaults();
            // With bit 1 set and defaults still valid, the passed vm is kept and no lookup is
            // made.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                splitViewModel = vm;
            } else {
                // Default view model from the current ViewModelStoreOwner.
                composerImpl.startReplaceableGroup(1729797275);
                // Without an owner no view model can be created, so composition fails here with
                // IllegalStateException.
                ViewModelStoreOwner owner = ViewModelOwners.currentOwner(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The owner's own creation extras are used only when it offers a default factory;
                // otherwise the empty None extras are used.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : ViewModelExtras.None.INSTANCE;
                ViewModel viewModel = ViewModels.viewModel(KClasses.kotlinClass(SplitViewModel.class), owner, extras,
                        composerImpl);
                // Closes the replaceable group opened for the lookup; the cast below assumes the
                // result is a SplitViewModel.
                composerImpl.end(false);
                splitViewModel = (SplitViewModel) viewModel;
            }
            composerImpl.endDefaults();
            // Each state here is read further down, so the UI shows the filtered apps, the
            // selected set, the query, the loading flag and the system-apps flag.
            WritableState appsState = StateCollectors.collectAsState(splitViewModel.filteredApps, composerImpl);
            WritableState selectedState = StateCollectors.collectAsState(splitViewModel.installedFlow, composerImpl);
            WritableState queryState = StateCollectors.collectAsState(splitViewModel.searchQueryFlow, composerImpl);
            ReadableState loadingState = StateCollectors.collectAsState(splitViewModel.loadingFlow, composerImpl);
            ReadableState showSystemState = StateCollectors.collectAsState(splitViewModel.showSystem, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            UiModifier.Companion modifier = UiModifier.Companion.INSTANCE;
            // The same fill modifier sizes both the root column and the loading box.
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            Arrangements.VerticalArrangement top = Arrangements.TOP;
            Aligning.HorizontalAlign start = Alignments.Presets.START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composerImpl, 0);
            int keyHash = composerImpl.compoundKeyHash;
            LocalsMap locals = composerImpl.getCurrentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            TreeNode.Factory factory = UiNodes.Setters.FACTORY;
            // Emits the root column's node, creating it on first insertion and reusing it
            // afterwards. Its measure policy, locals, key hash and modifier are then set. The same
            // create-or-reuse sequence is repeated for every row, column and box below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            UiNodes.Setters.MeasurePolicySetter setMeasurePolicy = UiNodes.Setters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composerImpl, columnPolicy, setMeasurePolicy);
            UiNodes.Setters.LocalsSetter setLocals = UiNodes.Setters.SET_LOCALS;
            ComposeRuntime.set(composerImpl, locals, setLocals);
            UiNodes.Setters.KeyHashSetter setKeyHash = UiNodes.Setters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no node update.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                NodeUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            UiNodes.Setters.ModifierSetter setModifier = UiNodes.Setters.SET_MODIFIER;
            ComposeRuntime.set(composerImpl, materialized, setModifier);
            // This group wraps all column content and stays open until just before the root node
            // is closed at the end of the normal path.
            composerImpl.startReplaceGroup(925265260);
            long textPrimary = AppColors.TEXT_PRIMARY;
            long titleSize = ComposeRuntime.sp(20);
            Weights headingWeight = Weights.HEADING;
            // The 20 and 12 paddings and the 4 gap are reused across several modifiers below,
            // keeping edges aligned.
            float padding = 20;
            float smallPadding = 12;
            TextLabels.label("Раздельное туннелирование",
                    androidx.compose.foundation.layout.c_2.i(modifier, padding, smallPadding, padding, 0.0F, 8),
                    textPrimary, titleSize, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 200070, 0, 131024);
            float smallGap = 4;
            ColumnSpacer.add(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, smallGap));
            long textSecondary = AppColors.TEXT_SECONDARY;
            long captionSize = ComposeRuntime.sp(12);
            TextLabels.label("Выбранные приложения будут ходить через VPN. Остальные — напрямую.",
                    androidx.compose.foundation.layout.c_2.h(modifier, padding, 0.0F, 2), textSecondary, captionSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 131056);
            ColumnSpacer.add(composerImpl, androidx.compose.foundation.layout.d_2.c(modifier, 10));
            UiModifier rowModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0F), padding, 0.0F, 2);
            Aligning.VerticalAlign centerVertically = Alignments.Presets.CENTER_VERTICALLY;
            Arrangements.HorizontalArrangement startArrangement = Arrangements.START;
            // The switch row centres its children vertically and starts them at the row's start
            // edge.
            RowPolicy switchRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composerImpl, 48);
            int switchRowKeyHash = composerImpl.compoundKeyHash;
            LocalsMap switchRowLocals = composerImpl.getCurrentLocals();
            UiModifier switchRowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, switchRowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, switchRowLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), switchRowKeyHash)) {
                NodeUpdates.applyKeyHash(switchRowKeyHash, composerImpl, switchRowKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composerImpl, switchRowMaterialized, setModifier);
            // The label column gets weight 1 with fill on, so it takes the row's leftover width
            // and the switch keeps only its own width.
            UiModifier weighted = RowScopes.DEFAULT.weight(modifier, 1.0F, true);
            ColumnPolicy labelColumnPolicy = ColumnPolicies.columnPolicy(top, start, composerImpl, 0);
            int labelColumnKeyHash = composerImpl.compoundKeyHash;
            LocalsMap labelColumnLocals = composerImpl.getCurrentLocals();
            UiModifier labelColumnMaterialized = ModifierMaterializer.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, labelColumnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, labelColumnLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), labelColumnKeyHash)) {
                NodeUpdates.applyKeyHash(labelColumnKeyHash, composerImpl, labelColumnKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composerImpl, labelColumnMaterialized, setModifier);
            TextLabels.label("Показывать системные приложения", null, textPrimary, ComposeRuntime.sp(13), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 131058);
            TextLabels.label("Службы и компоненты без иконки в меню — для продвинутого выбора", null, textSecondary,
                    ComposeRuntime.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3462, 0, 131058);
            // Closes the label column node; the switch is then emitted inside the still-open row.
            composerImpl.end(true);
            // Reading the flag here makes the switch reflect showSystemFlow on each recomposition.
            boolean showSystem = (Boolean) showSystemState.getValue();
            // Remembered setter is rebuilt only when the view model instance changes.
            composerImpl.startReplaceGroup(1454345128);
            boolean showSystemChanged = composerImpl.changedInstance(splitViewModel);
            Object showSystemSetter = composerImpl.rememberedValue();
            ComposerApi.Defaults.EmptyMarker empty = ComposerApi.Defaults.EMPTY;
            // EMPTY means nothing has been remembered yet, so the reference is also created on
            // first composition.
            if (showSystemChanged || showSystemSetter == empty) {
                // The reference targets setShowSystem, whose descriptor takes a boolean and
                // returns void, so the switch can pass its new value straight to the view model.
                showSystemSetter = new ShowSystemReference(1, splitViewModel, SplitViewModel.class, "setShowSystem",
                        "setShowSystem(Z)V", 0);
                composerImpl.updateRememberedValue(showSystemSetter);
            }
            FunctionRef showSystemRef = (FunctionRef) showSystemSetter;
            composerImpl.end(false);
            Function1 onShowSystemChange = (Function1) showSystemRef;
            long light = ColorConstants.LIGHT;
            long accent = AppColors.ACCENT;
            androidx.compose.material3.a_2.a(showSystem, onShowSystemChange, null, null, false,
                    SwitchStyles.colors(light, accent, textSecondary, AppColors.TRACK, 0L, composerImpl, 65484), null,
                    composerImpl, 0, 92);
            // Closes the switch row node.
            composerImpl.end(true);
            long hintSize = ComposeRuntime.sp(11);
            float itemSpacing = 6;
            TextLabels.label("Список приложений читается заново при включении. После изменения выбора переподключите VPN.",
                    androidx.compose.foundation.layout.c_2.g(modifier, padding, itemSpacing), textSecondary, hintSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3510, 0, 131056);
            String query = (String) queryState.getValue();
            composerImpl.startReplaceGroup(722638404);
            boolean queryChanged = composerImpl.changedInstance(splitViewModel);
            Object querySetter = composerImpl.rememberedValue();
            // The same remember-or-rebuild rule as for the switch setter applies, here for
            // setQuery, which takes a String.
            if (queryChanged || querySetter == empty) {
                querySetter = new QueryReference(1, splitViewModel, SplitViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0);
                composerImpl.updateRememberedValue(querySetter);
            }
            FunctionRef queryRef = (FunctionRef) querySetter;
            composerImpl.end(false);
            CornerShape fieldShape = CornerShapes.rounded(14);
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            long border = AppColors.BORDER;
            FieldColors fieldColors = FieldDefaults.colors(textPrimary, textPrimary, AppColors.SURFACE, accent, border,
                    0L, 0L, composerImpl, 2147477244);
            UiModifier fieldModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0F), padding, 0.0F, 2);
            // The field shows the current query and sends each edit through the remembered
            // setQuery reference. The trailing icon is a lambda remembered under its own key that
            // captures the view model and the query state.
            InputFields.input(query, (Function1) queryRef, fieldModifier, false, false, null, null,
                    SearchComposables.searchPlaceholder, SearchComposables.searchIcon,
                    ComposableLambdas.remember(-1376343188, new SearchTrailingIcon(splitViewModel, queryState),
                            composerImpl),
                    null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composerImpl,
                    918552960, 12582912, 0, 1965176);
            UiModifier actionsModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifier, 1.0F), smallPadding, 0.0F, 2);
            // Space-between places the count label at one end of the row and the button group at
            // the other.
            RowPolicy actionsRowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                    composerImpl, 54);
            int actionsKeyHash = composerImpl.compoundKeyHash;
            LocalsMap actionsLocals = composerImpl.getCurrentLocals();
            UiModifier actionsMaterialized = ModifierMaterializer.materialize(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, actionsRowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, actionsLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), actionsKeyHash)) {
                NodeUpdates.applyKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composerImpl, actionsMaterialized, setModifier);
            // The count is the size of the selected set, so a set holding 3 entries shows 3 after
            // the label text.
            String selectedLabel = StringUtil.append(((Set) selectedState.getValue()).size(), "Выбрано: ");
            long countSize = ComposeRuntime.sp(12);
            TextLabels.label(selectedLabel,
                    androidx.compose.foundation.layout.c_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14), textSecondary,
                    countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0,
                    131056);
            RowPolicy buttonsRowPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.Presets.TOP, composerImpl,
                    0);
            int buttonsKeyHash = composerImpl.getCompoundKeyHash();
            LocalsMap buttonsLocals = composerImpl.getCurrentLocals();
            UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, buttonsRowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, buttonsLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsKeyHash)) {
                NodeUpdates.applyKeyHash(buttonsKeyHash, composerImpl, buttonsKeyHash, setKeyHash);
            }
            ComposeRuntime.set(composerImpl, buttonsMaterialized, setModifier);
            composerImpl.startReplaceGroup(-62522168);
            boolean selectAllChanged = composerImpl.changedInstance(splitViewModel);
            Object selectAllAction = composerImpl.rememberedValue();
            if (selectAllChanged || selectAllAction == empty) {
                // The select-all callback is kept across recompositions and is rebuilt only for a
                // new view-model instance, and on first composition.
                selectAllAction = new ProfileCallback(splitViewModel, 2);
                composerImpl.updateRememberedValue(selectAllAction);
            }
            Function0 onSelectAll = (Function0) selectAllAction;
            composerImpl.end(false);
            FlatButtons.button(onSelectAll, null, false, null, null, null, null, null, null,
                    SearchComposables.selectAllButton, composerImpl, 805306368, 510);
            composerImpl.startReplaceGroup(-62517270);
            boolean deselectAllChanged = composerImpl.changedInstance(splitViewModel);
            Object deselectAllAction = composerImpl.rememberedValue();
            if (deselectAllChanged || deselectAllAction == empty) {
                // The deselect-all callback follows the same remember rule.
                deselectAllAction = new LaunchAction(1, splitViewModel);
                composerImpl.updateRememberedValue(deselectAllAction);
            }
            Function0 onDeselectAll = (Function0) deselectAllAction;
            composerImpl.end(false);
            FlatButtons.button(onDeselectAll, null, false, null, null, null, null, null, null,
                    SearchComposables.deselectAllButton, composerImpl, 805306368, 510);
            // These two ends close the button row and then the actions row.
            composerImpl.end(true);
            composerImpl.end(true);
            // The group wraps the loading check, so both branches share one group. When not
            // loading, it is closed right away with nothing emitted.
            composerImpl.startReplaceGroup(722701991);
            if ((Boolean) loadingState.getValue()) {
                // While loading, a centered spinner replaces the list and the group ends early.
                LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.Presets.CENTER, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                LocalsMap boxLocals = composerImpl.getCurrentLocals();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, boxLocals, setLocals);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    NodeUpdates.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                ComposeRuntime.set(composerImpl, boxMaterialized, setModifier);
                Spinners.spinner(null, accent, 0.0F, 0L, 0, composerImpl, 48, 29);
                composerImpl.end(true);
                // Because of the early return below, the ends on the normal path never run. This
                // call closes the loading group, the content group and the root column node at
                // once.
                composerImpl.endToMarker(marker);
                RestartScope loadingScope = composerImpl.endRestartGroup();
                if (loadingScope != null) {
                    // The loading exit registers its own restart class with the resolved view
                    // model and the original flags.
                    loadingScope.updateBlock = new AppsScreenLoadingRestart(splitViewModel, changed);
                }
                return;
            }
            composerImpl.end(false);
            // List padding is built from 20, 4, 20 and 24, and list items are spaced 6 apart.
            Insets listPadding = new Insets(padding, smallGap, padding, 24);
            Arrangements.SpacedArrangement listSpacing = new Arrangements.SpacedArrangement(itemSpacing);
            composerImpl.startReplaceGroup(722720854);
            // Non-short-circuit | means all three checks run on every pass, so each one records
            // its current value even when an earlier one is already true.
            boolean listChanged = composerImpl.changed(appsState) | composerImpl.changed(selectedState)
                    | composerImpl.changedInstance(splitViewModel);
            Object listContent = composerImpl.rememberedValue();
            if (listChanged || listContent == empty) {
                // The list content captures the apps state, the view model and the selected state,
                // and is recreated when any of them changes.
                listContent = new AppListContent(appsState, splitViewModel, selectedState);
                composerImpl.updateRememberedValue(listContent);
            }
            Function1 content = (Function1) listContent;
            composerImpl.end(false);
            LazyLists.column(fillMaxSize, null, listPadding, false, listSpacing, null, null, false, content,
                    composerImpl, 24582);
            // Closes the column content group and then the root column node.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        // The restart block is attached only when the composer returns a scope.
        if (scope != null) {
            scope.updateBlock = new ViewModelScreen(splitViewModel, changed);
        }
    }
}
