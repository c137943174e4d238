// R8-merged static class (map A); l is androidx.navigation.NavOptionsBuilderKt.navOptions(block), the builder handed to the block as t1.E_2; p is androidx.compose.runtime.Updater.set(value, setter), the value unwrapped from its shim; h is TextUnitKt.getSp(int).
package B0;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class J_2 {
    private J_2() {}

    /** Updater.set: remembered, and applied to the node when inserting or changed. */
    public static void p(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        Object v = value instanceof H.A0_2 ? ((H.A0_2) value).map
                : value instanceof r.i_2 ? ((r.i_2) value).policy
                : value instanceof r.K_2 ? ((r.K_2) value).policy
                : value instanceof q0.G_2 ? ((q0.G_2) value).policy
                : value instanceof T.h_2 ? ((T.h_2) value).modifier : value;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }

    public static long h(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }

    public static NavOptions l(Function1 block) {
        return NavOptionsBuilderKt.navOptions(builder -> {
            block.invoke(new t1.E_2(builder));
            return Unit.INSTANCE;
        });
    }
    /** TextUnitKt.getSp(double) */
    public static long g(double value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
