// androidx.compose.ui.node.ComposeUiNode (map A/B names): c_4 is its Companion; a_2 holds the companion's members: b_4 Constructor, e SetMeasurePolicy, d_4 SetResolvedCompositionLocals, f SetCompositeKeyHash, c_4 SetModifier.
package s0;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    private g_2() {}
    public static final ComposeUiNode.Companion c_4 = ComposeUiNode.Companion;

    public static final class a_2 {
        private a_2() {}
        public static final A_2$a b_4 = new A_2$a();
        public static final g_2$a_2$b e = new g_2$a_2$b();
        public static final g_2$a_2$d d_4 = new g_2$a_2$d();
        public static final g_2$a_2$a f = new g_2$a_2$a();
        public static final g_2$a_2$c c_4 = new g_2$a_2$c();
        /** The same members through accessors (a Constructor, b SetCompositeKeyHash, c SetMeasurePolicy, d SetModifier, e SetResolvedCompositionLocals). */
        public static A_2$a a() { return b_4; }
        public static g_2$a_2$a b() { return f; }
        public static g_2$a_2$b c() { return e; }
        public static g_2$a_2$c d() { return c_4; }
        public static g_2$a_2$d e() { return d_4; }
    }
}
