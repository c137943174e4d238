// androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy (map A/B): the node setter Updater.set hands to apply.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$b implements Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> {
    @Override public Unit invoke(ComposeUiNode node, androidx.compose.ui.layout.MeasurePolicy value) { return ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, value); }
}
