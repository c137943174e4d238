// androidx.compose.foundation.layout.ColumnKt (map A): a is columnMeasurePolicy(arrangement, alignment).
package r;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class g_2 {
    private g_2() {}
    public static i_2 a(b_2$k arrangement, T.d_2.a_2 alignment, Composer composer, int changed) {
        return new i_2(ColumnKt.columnMeasurePolicy(arrangement.v(), alignment.alignment, composer, changed));
    }
}
