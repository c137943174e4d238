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

/** Recomposes L2tpCheckRow with the arguments and changed bits of the pass that registered it. */
public final class L2tpCheckRowRestart implements Function2<Object, Object, Object> {
    private final L2tpCheckResult check;
    private final Function0 onCheck;
    private final int changed;

    public L2tpCheckRowRestart(L2tpCheckResult check, Function0 onCheck, int changed) {
        this.check = check;
        this.onCheck = onCheck;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.L2tpCheckRow(check, onCheck, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
