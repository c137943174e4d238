// androidx.compose.foundation.layout.BoxKt (map A r.e_2): e is maybeCachedBoxMeasurePolicy (typed q0.G_2), a the content-less Box(modifier).
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {}
    public static q0.G_2 e(T.d_2 alignment, boolean propagateMinConstraints) {
        return new q0.G_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints));
    }
    public static void a(T.h_2 modifier, Composer composer, int changed) { BoxKt.Box(modifier.modifier, composer, changed); }
}
