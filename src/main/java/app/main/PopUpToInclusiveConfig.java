/*
 * Supplies the popUpTo block used by NavigateLoginAction: it sets inclusive to true, so the
 * destination named in popUpTo is popped along with everything above it.
 */
package app.main;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpToInclusiveConfig implements Function1 {

    public PopUpToInclusiveConfig() {
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setInclusive(true);
        return Unit.INSTANCE;
    }
}
