// androidx.compose.foundation.layout.RowKt (map A): a is rowMeasurePolicy(arrangement, alignment).
package r;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class I_2 {
    private I_2() {}
    public static K_2 a(b_2$j arrangement, T.d_2.b_2 alignment, Composer composer, int changed) {
        return new K_2(RowKt.rowMeasurePolicy(arrangement.h(), alignment.alignment, composer, changed));
    }
}
