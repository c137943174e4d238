package app.vpn.ui;

import android.content.Context;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.support.UpdateInfo;
import app.ui2.AppViewModel;
import app.ui2.L2tpCheckResult;
import app.vpn.ConnectionPhase;
import com.solnorex.app.data.model.L2tpConn;
import com.solnorex.app.data.model.ServerDto;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes StatusBadge with the arguments and changed bits of the pass that registered it. */
public final class StatusBadgeRestart implements Function2<Object, Object, Object> {
    private final ConnectionPhase phase;
    private final boolean verified;
    private final int changed;

    public StatusBadgeRestart(ConnectionPhase phase, boolean verified, int changed) {
        this.phase = phase;
        this.verified = verified;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.StatusBadge(phase, verified, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
