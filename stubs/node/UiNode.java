// androidx.compose.ui.node.ComposeUiNode (made-up readable name UiNode): Companion's CONSTRUCTOR and the setters Updater.set hands to apply (SET_MEASURE_POLICY, SET_LOCALS, SET_KEY_HASH, SET_MODIFIER).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiNode {
    private UiNode() {}

    public static final class Companion {
        private Companion() {}
        public static final NodeTree.NodeConstructor CONSTRUCTOR = new NodeTree.NodeConstructor();
        public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final ApplierBlock SET_KEY_HASH = new ApplierBlock();
        public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

        /** SetCompositeKeyHash, the key-hash setter. */
        public static final class ApplierBlock implements Function2<ComposeUiNode, Integer, Unit> {
            @Override public Unit invoke(ComposeUiNode node, Integer value) { return ComposeUiNode.Companion.getSetCompositeKeyHash().invoke(node, value); }
        }
    }
}
