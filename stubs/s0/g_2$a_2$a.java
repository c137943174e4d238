// androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash (map A/B): the node setter Updater.set hands to apply.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$a implements Function2<ComposeUiNode, Integer, Unit> {
    @Override public Unit invoke(ComposeUiNode node, Integer value) { return ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value); }
}
