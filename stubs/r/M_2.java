// androidx.compose.foundation.layout.RowScopeInstance (map A): a is the instance; b(modifier, weight, fill) is weight (map B names it a).
package r;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class M_2 {
    private M_2() {}
    public static final M_2 a = new M_2();

    public T.h_2 b(T.h_2 modifier, float weight, boolean fill) {
        return new T.h_2(RowScopeInstance.INSTANCE.weight(modifier.modifier, weight, fill));
    }

    public T.h_2 a(T.h_2 modifier, float weight, boolean fill) { return b(modifier, weight, fill); }
}
