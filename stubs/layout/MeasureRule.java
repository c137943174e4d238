// androidx.compose.ui.layout.MeasurePolicy (made-up readable name), wrapped: policy is the library's; updater.ComposeRuntime.set unwraps it.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class MeasureRule {
    public final MeasurePolicy policy;

    public MeasureRule(MeasurePolicy policy) { this.policy = policy; }
}
