// androidx.compose.runtime.RecomposeScopeImplKt (map A): u is updateChangedFlags.
package A;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b_2 {
    private b_2() {}
    public static int u(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
