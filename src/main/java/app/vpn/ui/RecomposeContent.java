/*
 * Re-invokes ServerComposables.ProtocolLabel with the object it is given as first argument, cast
 * to H.j_2, and the captured flags.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeContent implements Function2 {
    public final int changedFlags;

    public RecomposeContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing 1 sets bit 0 in the flags before updateChangedFlags adjusts them.
        ServerComposables.ProtocolLabel((H.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
