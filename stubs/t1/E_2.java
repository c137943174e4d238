// androidx.navigation.NavOptionsBuilder (map A), wrapped: a(id, block) is popUpTo(id) { block(PopUpToBuilder as t1.K_2) }; b(route, block) the same for popUpTo(route).
package t1;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class E_2 {
    public final NavOptionsBuilder builder;

    public E_2(NavOptionsBuilder builder) {
        this.builder = builder;
    }

    public final void a(int id, Function1 block) {
        builder.popUpTo(id, popUpTo -> {
            K_2 options = new K_2();
            block.invoke(options);
            popUpTo.setInclusive(options.a);
            popUpTo.setSaveState(options.b);
            return Unit.INSTANCE;
        });
    }

    public final void b(String route, Function1 block) {
        builder.popUpTo(route, popUpTo -> {
            K_2 options = new K_2();
            block.invoke(options);
            popUpTo.setInclusive(options.a);
            popUpTo.setSaveState(options.b);
            return Unit.INSTANCE;
        });
    }
}
