/*
 * Holds the arguments for one ServerComposables.ServerRow call (server, selected, enabled, onClick
 * and the changed flags) and replays that call with the first invoke argument, cast to H.j_2.
 */
package app.vpn.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.solnorex.app.data.model.ServerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerCardContent implements Function2 {
    public final ServerDto server;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ServerCardContent(ServerDto server, boolean selected, boolean enabled, Function0 onClick, int changedFlags) {
        this.server = server;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // onClick is cast to r2.a_2, so a Function0 that is not an r2.a_2 fails here; bit 0 is
        // ORed into the flags before updateChangedFlags.
        ServerComposables.ServerRow(server, selected, enabled, (r2.a_2) onClick, (H.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
