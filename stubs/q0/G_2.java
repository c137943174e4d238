// androidx.compose.ui.layout.MeasurePolicy (map A q0.G_2), wrapped: policy is the library's (B0.J_2.p unwraps it).
package q0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class G_2 {
    public final MeasurePolicy policy;

    public G_2(MeasurePolicy policy) { this.policy = policy; }
}
