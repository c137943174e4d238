/*
 * Composes the split-tunnel card body: a toggle for splitTunnel, a toggle for openRuApps, a gap,
 * and a clickable rounded row showing a label, the count of split apps and a chevron. Both toggles
 * read their state from the settings holder and call view-model setters through remembered bound
 * references. The row's click goes through a remembered SpeedtestActions built from onChooseApps.
 * The row node is emitted by hand: start the node, set measure policy, locals, key hash and
 * modifier, add the children, end the node.
 */
package app.vpn.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.nav.SpeedtestActions;
import app.ui2.AppViewModel;
import app.vpn.settings.AppSettings;

import bridge.ComposeBridge;
import common.AddressLists;
import components.SettingCard;
import graphics.BasicShapes;
import icons.AppIcons;
import keys.KeyHashUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnContext;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import material.IconViews;
import material.TextViews;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.UiNode;
import runtime.ComposeContext;
import runtime.LocalValues;
import runtime.WritableState;
import shape.RoundedShape;
import shared.Appliers;
import shared.Clips;
import theme.AppColors;
import ui.Alignments;
import ui.BiasAlign;
import ui.ModifierMaterializer;
import ui.UiModifier;
import vector.VectorIcon;

public final class SplitTunnelContent implements Function3 {
    public final AppViewModel viewModel;
    public final Function0<Unit> onChooseApps;
    public final WritableState settings;

    public SplitTunnelContent(AppViewModel appViewModel, Function0 onChooseApps, WritableState settings) {
        this.viewModel = appViewModel;
        this.onChooseApps = onChooseApps;
        this.settings = settings;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContext neonCard = (ColumnContext) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(neonCard, "$this$NeonCard");
        // The body is skipped only when intValue & 17 equals 16 and the composer is skipping; for
        // instance 16 can skip, while 17 or 0 never do.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            boolean z = ((AppSettings) this.settings.getValue()).splitTunnel;
            AppViewModel appViewModel = this.viewModel;
            composer.startReplaceGroup(-2034765900);
            boolean changed = composer.changed(appViewModel);
            Object splitTunnelRef = composer.rememberedValue();
            Object empty = ComposeContext.Slots.EMPTY;
            // References are rebuilt when the view model instance changes or the slot still holds
            // the EMPTY marker, so the same handler survives ordinary recompositions.
            if (changed || splitTunnelRef == empty) {
                splitTunnelRef = new SetSplitTunnelRef(appViewModel, AppViewModel.class, "setSplitTunnel", "setSplitTunnel(Z)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(splitTunnelRef);
            }
            composer.endReplaceGroup();
            SettingCard.toggleRow("Split tunneling", "VPN \u0442\u043e\u043b\u044c\u043a\u043e \u0434\u043b\u044f \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0445 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439", z, (Function1) splitTunnelRef, false, composer, 54);
            boolean z2 = ((AppSettings) this.settings.getValue()).openRuApps;
            composer.startReplaceGroup(-2034757549);
            boolean changed2 = composer.changed(appViewModel);
            Object openRuAppsRef = composer.rememberedValue();
            if (changed2 || openRuAppsRef == empty) {
                openRuAppsRef = new SetOpenRuAppsRef(appViewModel, AppViewModel.class, "setOpenRuApps", "setOpenRuApps(Z)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(openRuAppsRef);
            }
            composer.endReplaceGroup();
            SettingCard.toggleRow("Российские сервисы без VPN", "Приложения и сайты РФ идут напрямую", z2, (Function1) openRuAppsRef, false, composer, 54);
            UiModifier.Companion companion = UiModifier.Companion.INSTANCE;
            AddressLists.spacer(composer, SizeKt.height(companion, 6));
            UiModifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            // used both as corner radius and as inner padding
            float inset = 12;
            // Clip comes before background so the surface color is painted inside the rounded
            // corners; the modifier is then made clickable and padded only afterwards, so the
            // padded area is clickable too.
            UiModifier background = BackgroundKt.background(Clips.clip(fullWidth, RoundedShape.withRadius(inset)), AppColors.surface, BasicShapes.rectangle);
            composer.startReplaceGroup(-2034748295);
            Function0<Unit> function0 = this.onChooseApps;
            // changedInstance compares the lambda by identity, so a new onChooseApps object
            // replaces the cached click action.
            boolean changed3 = composer.changedInstance(function0);
            Object chooseAppsAction = composer.rememberedValue();
            if (changed3 || chooseAppsAction == empty) {
                chooseAppsAction = new SpeedtestActions(3, function0);
                composer.updateRememberedValue(chooseAppsAction);
            }
            composer.endReplaceGroup();
            UiModifier padding = PaddingKt.padding(ClickableKt.clickable(background, false, null, (Function0) chooseAppsAction, 7), inset);
            BiasAlign.Vertical centerVertically = Alignments.Defaults.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash();
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
            UiNode.COMPANION.getClass();
            NodeConstructor nodeConstructor = UiNode.Hooks.constructor;
            // Without an applier the method cannot go on: either invalidApplier throws or the
            // throw null that follows raises a NullPointerException.
            if (composer.applier() == null) {
                Appliers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created with the constructor; on later ones the
            // existing node is reused, so its state is kept.
            if (composer.isInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, rowPolicy, UiNode.Hooks.setMeasurePolicy);
            ComposeBridge.set(composer, locals, UiNode.Hooks.setLocals);
            KeyHashSetter keyHashSetter = UiNode.Hooks.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, which avoids a write on every recomposition.
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeBridge.set(composer, materialized, UiNode.Hooks.setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            long textPrimary = AppColors.textPrimary;
            long amount = ComposeBridge.sp(14);
            // The label takes weight 1 with fill, pushing the count and chevron to the row's end.
            TextViews.text("Выбрать приложения", rowScope.weight(companion, 1.0f, true), textPrimary, amount, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
            // The count is the size of splitApps as text, e.g. three selected apps show 3, and it
            // follows the settings value on each recomposition.
            String valueOf = String.valueOf(((AppSettings) this.settings.getValue()).splitApps.size());
            long textSecondary = AppColors.textSecondary;
            TextViews.text(valueOf, null, textSecondary, ComposeBridge.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            IconViews.icon((VectorIcon) AppIcons.chevron.getValue(), null, SizeKt.size(companion, 20), textSecondary, composer, 3504, 0);
            // endNode closes the node opened by startReusableNode; every child emitted between the
            // two belongs to this row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
