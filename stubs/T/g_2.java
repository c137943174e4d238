// androidx.compose.ui.ComposedModifierKt (map A): c is materializeModifier(composer, modifier).
package T;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class g_2 {
    private g_2() {}
    public static h_2 c(Composer composer, h_2 modifier) { return new h_2(ComposedModifierKt.materializeModifier(composer, modifier.modifier)); }
}
