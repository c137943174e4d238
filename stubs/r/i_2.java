// androidx.compose.foundation.layout.ColumnMeasurePolicy (map A), wrapped: policy is the library's MeasurePolicy.
package r;

import androidx.compose.ui.layout.MeasurePolicy;

public final class i_2 {
    public final MeasurePolicy policy;

    public i_2(MeasurePolicy policy) { this.policy = policy; }
}
