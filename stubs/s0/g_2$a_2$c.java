// androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier (map A/B): the node setter Updater.set hands to apply.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2$a_2$c implements Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> {
    @Override public Unit invoke(ComposeUiNode node, androidx.compose.ui.Modifier value) { return ComposeUiNode.Companion.getSetModifier().invoke(node, value); }
}
