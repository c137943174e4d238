// androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (map A): the node factory handed to createNode.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class A_2$a implements Function0<ComposeUiNode> {
    @Override public ComposeUiNode invoke() { return ComposeUiNode.Companion.getConstructor().invoke(); }
}
