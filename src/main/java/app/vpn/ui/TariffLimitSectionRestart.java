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

/** Recomposes TariffLimitSection with the arguments and changed bits of the pass that registered it. */
public final class TariffLimitSectionRestart implements Function2<Object, Object, Object> {
    private final AppViewModel.DeviceGate gate;
    private final Function0 onOpenDevices;
    private final Function0 onOpenCabinet;
    private final Function0 onRetry;
    private final int changed;

    public TariffLimitSectionRestart(AppViewModel.DeviceGate gate, Function0 onOpenDevices, Function0 onOpenCabinet, Function0 onRetry, int changed) {
        this.gate = gate;
        this.onOpenDevices = onOpenDevices;
        this.onOpenCabinet = onOpenCabinet;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.TariffLimitSection(gate, onOpenDevices, onOpenCabinet, onRetry, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
