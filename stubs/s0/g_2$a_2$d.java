// androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals (map A/B): the node setter Updater.set hands to apply.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$d implements Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> {
    @Override public Unit invoke(ComposeUiNode node, androidx.compose.runtime.CompositionLocalMap value) { return ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke(node, value); }
}
