// androidx.compose.foundation.layout.RowMeasurePolicy (map A), wrapped: policy is the library's MeasurePolicy.
package r;

import androidx.compose.ui.layout.MeasurePolicy;

public final class K_2 {
    public final MeasurePolicy policy;

    public K_2(MeasurePolicy policy) { this.policy = policy; }
}
