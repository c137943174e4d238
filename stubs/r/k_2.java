// androidx.compose.foundation.layout.ColumnScopeInstance (map B r.k_2): a is the instance, as the r.j_2 scope the card contents take.
package r;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class k_2 {
    private k_2() {}
    public static final j_2 a = new j_2(ColumnScopeInstance.INSTANCE);
}
