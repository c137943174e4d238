// R8-merged static class (map A); l is androidx.navigation.NavOptionsBuilderKt.navOptions(block), the builder handed to the block as t1.E_2.
package B0;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class J_2 {
    private J_2() {}

    public static NavOptions l(Function1 block) {
        return NavOptionsBuilderKt.navOptions(builder -> {
            block.invoke(new t1.E_2(builder));
            return Unit.INSTANCE;
        });
    }
}
