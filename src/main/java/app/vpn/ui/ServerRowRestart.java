package app.vpn.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.solnorex.app.data.model.ServerDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ServerRow with the arguments and changed bits of the pass that registered it. */
public final class ServerRowRestart implements Function2<Object, Object, Object> {
    private final ServerDto server;
    private final boolean selected;
    private final boolean active;
    private final r2.a_2<e2.p_2> onClick;
    private final int changed;

    public ServerRowRestart(ServerDto server, boolean selected, boolean active, r2.a_2<e2.p_2> onClick, int changed) {
        this.server = server;
        this.selected = selected;
        this.active = active;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ServerComposables.ServerRow(server, selected, active, onClick, (H.j_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
