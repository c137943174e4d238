// androidx.compose.runtime.RecomposeScopeImpl (map A): d is the update-scope block (composer, changed), set after endRestartGroup.
package H;

import kotlin.jvm.functions.Function2;

public final class H0_2 {
    public Function2 d;
}
