// androidx.compose.runtime.StructuralEqualityPolicy (map A H.v1_2): a holds structuralEqualityPolicy(); H.i1_2.t hands policy on. Map B's H.v1_2.b is RecomposeScopeImplKt.updateChangedFlags.
package H;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class v1_2 {
    public static final v1_2 a = new v1_2();
    public final SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();

    private v1_2() {}

    /** updateChangedFlags (map B) */
    public static int b(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
