/*
 * Supplies the navigate options for the login route: it calls popUpTo with id 0 and a
 * PopUpToInclusiveConfig, which marks that pop as inclusive.
 */
package app.main;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateLoginAction implements Function1 {

    public NavigateLoginAction() {
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        navOptionsBuilder.popUpTo(0, new PopUpToInclusiveConfig());
        return Unit.INSTANCE;
    }
}
