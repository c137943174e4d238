// androidx.compose.foundation.layout.BoxKt (made-up readable name): create(alignment, propagateMinConstraints) is maybeCachedBoxMeasurePolicy.
package box;

import androidx.compose.foundation.layout.BoxKt;

public final class BoxPolicies {
    private BoxPolicies() {}
    public static layout.MeasureRule create(ui.BiasAlign alignment, boolean propagateMinConstraints) {
        return new layout.MeasureRule(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints));
    }
}
