// androidx.compose.ui.node.ComposeUiNode.Companion (made-up readable name NodeTree): NodeConstructor is the node factory handed to createNode (the Constructor).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeTree {
    private NodeTree() {}

    public static final class NodeConstructor implements Function0<ComposeUiNode> {
        @Override public ComposeUiNode invoke() { return ComposeUiNode.Companion.getConstructor().invoke(); }
    }
}
