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

/** Recomposes FasterServerDialog with the arguments and changed bits of the pass that registered it. */
public final class FasterServerDialogRestart implements Function2<Object, Object, Object> {
    private final ServerDto current;
    private final ServerDto faster;
    private final Function0 onSwitch;
    private final Function0 onDismiss;
    private final int changed;

    public FasterServerDialogRestart(ServerDto current, ServerDto faster, Function0 onSwitch, Function0 onDismiss, int changed) {
        this.current = current;
        this.faster = faster;
        this.onSwitch = onSwitch;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.FasterServerDialog(current, faster, onSwitch, onDismiss, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
