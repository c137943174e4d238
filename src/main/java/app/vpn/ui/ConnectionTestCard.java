/*
 * Draws a card body with two tappable rows: a connection test row (ping, loss, jitter and speed
 * through the tunnel) and a logs and report row (tunnel state, core, external IP, errors). Each
 * row holds an icon, a weighted column with a title and a subtitle, and a chevron, and runs its
 * stored callback when tapped. Layout nodes are emitted directly through the composer, so each
 * startReusableNode is matched by an endNode in nested order: row opened, column opened, column
 * closed, row closed. Click handlers are remembered in replace groups and are rebuilt only when
 * the captured callback changes.
 */
package app.vpn.ui;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;
import app.ui.session.Alignment;
import app.ui.session.BiasAlignment;
import app.ui.session.Modifier;
import app.ui.session.ModifierMaterializer;
import appicons.AppIcons;
import checks.Intrinsics;
import composenode.RecomposeHelper;
import composeutil.ComposeRuntime;
import core.LazyValue;
import core.UnitValue;
import drawing.ClipModifier;
import functions.Function0;
import functions.Function3;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.RowScopeInstance;
import material.IconView;
import material.TextView;
import node.ComposeUiNode;
import node.CompositeKeyHashSetter;
import node.CompositionLocalsSetter;
import node.MeasurePolicySetter;
import node.ModifierSetter;
import node.NodeConstructor;
import runtime.ComposeNodeState;
import runtime.Composer;
import shapes.CornerShapes;
import spacing.ColumnSpacer;
import theme.AppColors;
import vector.ImageVector;

public final class ConnectionTestCard implements Function3 {
   /**
    * Callback for the first row. When its identity changes, the remembered click handler for that
    * row is rebuilt.
    */
   public final Function0<UnitValue> onConnectionTest;
   /**
    * Callback for the second row, cached the same way in its own replace group.
    */
   public final Function0<UnitValue> onLogs;

   public ConnectionTestCard(Function0<UnitValue> onConnectionTest, Function0<UnitValue> onLogs) {
      this.onConnectionTest = onConnectionTest;
      this.onLogs = onLogs;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      CardScope scope = (CardScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$NeonCard");
      // Keeps the previous card body when masking with 17 gives 16 and the composer can skip;
      // otherwise both rows are emitted again.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion.INSTANCE;

         // connection test row
         Modifier rowModifier = ClipModifier.clip(d_2.b(companion, 1.0F), CornerShapes.rounded(12));
         // This replace group scopes the remembered slot read below, so the test row's handler has
         // its own slot, separate from the logs row.
         composer.startReplaceGroup(-2034671465);
         Function0<UnitValue> connectionTest = this.onConnectionTest;
         boolean testChanged = composer.changed(connectionTest);
         Object testClick = composer.rememberedValue();
         Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
         // A new handler is made when the callback changed or when the slot still holds the EMPTY
         // sentinel, as on the first composition. Otherwise the stored handler is reused, which
         // keeps the modifier input stable across passes.
         if (testChanged || testClick == empty) {
            testClick = new ActionRunner(1, connectionTest);
            composer.updateRememberedValue(testClick);
         }

         composer.endReplaceGroup();
         // The remembered handler, not the raw callback, is what the row's modifier receives.
         Modifier clickableRow = c_2.h(b_2.b(rowModifier, false, null, (Function0)testClick, 7), 0.0F, 10, 1);
         BiasAlignment.Vertical centerVertically = Alignment.Companion.CENTER_VERTICALLY;
         Arrangement.Horizontal start = Arrangement.START;
         // Row children start at the leading edge and are centered vertically.
         RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         ComposeNodeState locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, clickableRow);
         ComposeUiNode.COMPANION.getClass();
         NodeConstructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
         // Nodes can be emitted only when an applier is present. Without one, invalidApplier is
         // called and the throw stops this method from going on.
         if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         // On the first pass a new UI node is created from the shared constructor; on
         // recomposition the existing node at this position is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
         ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
         CompositionLocalsSetter setLocals = ComposeUiNode.Companion.SET_COMPOSITION_LOCALS;
         ComposeRuntime.set(composer, locals, setLocals);
         CompositeKeyHashSetter setKeyHash = ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only when the node is new or when the remembered hash differs.
         // For example, a stored 42 with a current 42 skips the write.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            RecomposeHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ModifierSetter setModifier = ComposeUiNode.Companion.SET_MODIFIER;
         ComposeRuntime.set(composer, materialized, setModifier);
         RowScopeInstance row = RowScopeInstance.INSTANCE;
         ImageVector testIcon = (ImageVector)AppIcons.autoIcon.getValue();
         long accent = AppColors.ACCENT;
         IconView.icon(testIcon, null, d_2.h(companion, 20), accent, composer, 3504, 0);
         ColumnSpacer.spacer(composer, d_2.k(12));
         // The text column takes weight 1 with fill on, so it gets the width left after the icon,
         // the spacer and the chevron, which pushes the chevron to the row end.
         Modifier weighted = row.weight(companion, 1.0F, true);
         Arrangement.Vertical top = Arrangement.TOP;
         BiasAlignment.Horizontal startAlignment = Alignment.Companion.START;
         // Column children stack from the top and align to the start edge. The setters fetched for
         // the row are reused to configure this nested node.
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         ComposeNodeState columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierMaterializer.materialize(composer, weighted);
         if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy);
         ComposeRuntime.set(composer, columnLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            RecomposeHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         ComposeRuntime.set(composer, columnModifier, setModifier);
         long primary = AppColors.TEXT_PRIMARY;
         TextView.text("Тест соединения", null, primary, ComposeRuntime.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         long secondary = AppColors.TEXT_SECONDARY;
         TextView.text("Пинг, потери, джиттер и скорость через туннель", null, secondary, ComposeRuntime.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         // Closes the text column, so the chevron after it becomes the row's last child.
         composer.endNode();
         LazyValue chevron = AppIcons.chevronIcon;
         IconView.icon((ImageVector)chevron.getValue(), null, d_2.h(companion, 20), secondary, composer, 3504, 0);
         // Closes the first row; the spacer below sits between the rows, outside both.
         composer.endNode();
         ColumnSpacer.spacer(composer, d_2.c(companion, 2));

         // logs and report row
         rowModifier = ClipModifier.clip(d_2.b(companion, 1.0F), CornerShapes.rounded(12));
         composer.startReplaceGroup(-2034632071);
         Function0<UnitValue> logs = this.onLogs;
         boolean logsChanged = composer.changed(logs);
         Object logsClick = composer.rememberedValue();
         // Same rebuild rule as the test row, checked against the empty sentinel read earlier.
         if (logsChanged || logsClick == empty) {
            logsClick = new ClickCallback(logs, 1);
            composer.updateRememberedValue(logsClick);
         }

         composer.endReplaceGroup();
         clickableRow = c_2.h(b_2.b(rowModifier, false, null, (Function0)logsClick, 7), 0.0F, 10, 1);
         RowMeasurePolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
         int secondKeyHash = composer.getCompoundKeyHash();
         ComposeNodeState secondLocals = composer.getCurrentCompositionLocalMap();
         Modifier secondMaterialized = ModifierMaterializer.materialize(composer, clickableRow);
         if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeRuntime.set(composer, secondRowPolicy, setMeasurePolicy);
         ComposeRuntime.set(composer, secondLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondKeyHash)) {
            RecomposeHelper.applyCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash);
         }

         ComposeRuntime.set(composer, secondMaterialized, setModifier);
         // Only the source of the leading icon differs from the first row; it stays in the accent
         // color.
         IconView.icon((ImageVector)AppIcons.reportIcon.getValue(), null, d_2.h(companion, 20), accent, composer, 3504, 0);
         ColumnSpacer.spacer(composer, d_2.k(12));
         Modifier secondWeighted = row.weight(companion, 1.0F, true);
         ColumnMeasurePolicy secondColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composer, 0);
         int secondColumnKeyHash = composer.getCompoundKeyHash();
         ComposeNodeState secondColumnLocals = composer.getCurrentCompositionLocalMap();
         Modifier secondColumnModifier = ModifierMaterializer.materialize(composer, secondWeighted);
         if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeRuntime.set(composer, secondColumnPolicy, setMeasurePolicy);
         ComposeRuntime.set(composer, secondColumnLocals, setLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondColumnKeyHash)) {
            RecomposeHelper.applyCompositeKeyHash(secondColumnKeyHash, composer, secondColumnKeyHash, setKeyHash);
         }

         ComposeRuntime.set(composer, secondColumnModifier, setModifier);
         TextView.text("Журнал и отправка отчёта", null, primary, ComposeRuntime.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         TextView.text("Состояние туннеля, ядро, внешний IP, ошибки", null, secondary, ComposeRuntime.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
         composer.endNode();
         // The chevron value fetched for the first row is reused here.
         IconView.icon((ImageVector)chevron.getValue(), null, d_2.h(companion, 20), secondary, composer, 3504, 0);
         // Closes the second row, balancing the last startReusableNode.
         composer.endNode();
      }

      return UnitValue.INSTANCE;
   }
}
