/*
 * Keeps the arguments of one TrafficChart call so the Compose runtime can run it again. A
 * composition pass registers an instance as the restart block. When that scope is invalidated,
 * invoke replays the same histories and active flag with the composer it is handed.
 */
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

/** Recomposes TrafficChart with the arguments and changed bits of the pass that registered it. */
public final class TrafficChartRestart implements Function2<Object, Object, Object> {
    private final List rxHistory;
    private final List txHistory;
    private final boolean active;
    /**
     * The changed bits of the pass that made this instance, stored as they were so every restart
     * starts from the same value.
     */
    private final int changed;

    public TrafficChartRestart(List rxHistory, List txHistory, boolean active, int changed) {
        this.rxHistory = rxHistory;
        this.txHistory = txHistory;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets bit 0, the flag that makes Compose's generated code recompose instead of
        // skipping, and updateChangedFlags then adjusts the bits for the new call.
        HomeScreenKt.TrafficChart(rxHistory, txHistory, active, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
