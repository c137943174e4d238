// androidx.compose.foundation.layout.RowScope (map A r.L_2): the library's scope (scope), handed on (also as layout.RowScope); a(scope, modifier, weight) is weight (fill) on an r.L_2 or r.M_2.
package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class L_2 implements RowScope, layout.RowScope {
    public final RowScope scope;

    public L_2(RowScope scope) { this.scope = scope; }

    /**
     * Always passes fill true, weight's library default; a scope argument that is not a RowScope
     * is weighted through RowScopeInstance.
     */
    public static T.h_2 a(Object scope, T.h_2 modifier, float weight) {
        RowScope s = scope instanceof RowScope ? (RowScope) scope : RowScopeInstance.INSTANCE;
        return new T.h_2(s.weight(modifier.modifier, weight, true));
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return scope.weight(modifier, weight, fill); }
    @Override public Modifier align(Modifier modifier, Alignment.Vertical alignment) { return scope.align(modifier, alignment); }
    @Override public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) { return scope.alignBy(modifier, line); }
    @Override public Modifier alignByBaseline(Modifier modifier) { return scope.alignByBaseline(modifier); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> block) { return scope.alignBy(modifier, block); }
}
