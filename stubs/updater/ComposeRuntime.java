// androidx.compose.runtime.Updater (made-up readable name): set(composer, value, setter) is Updater.set, the value unwrapped from its shim.
package updater;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Object value, Function2 setter) {
        Object v = value instanceof layout.MeasureRule ? ((layout.MeasureRule) value).policy
                : value instanceof runtime.LocalValues ? ((runtime.LocalValues) value).map
                : value instanceof T.h_2 ? ((T.h_2) value).modifier : value;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }
}
