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

/** Recomposes L2tpDialog with the arguments and changed bits of the pass that registered it. */
public final class L2tpDialogRestart implements Function2<Object, Object, Object> {
    private final ServerDto server;
    private final L2tpConn conn;
    private final L2tpCheckResult check;
    private final Function0 onCheckExit;
    private final Function0 onRefresh;
    private final Function0 onOpenVpnSettings;
    private final Function0 onDismiss;
    private final int changed;

    public L2tpDialogRestart(ServerDto server, L2tpConn conn, L2tpCheckResult check, Function0 onCheckExit, Function0 onRefresh, Function0 onOpenVpnSettings, Function0 onDismiss, int changed) {
        this.server = server;
        this.conn = conn;
        this.check = check;
        this.onCheckExit = onCheckExit;
        this.onRefresh = onRefresh;
        this.onOpenVpnSettings = onOpenVpnSettings;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.L2tpDialog(server, conn, check, onCheckExit, onRefresh, onOpenVpnSettings, onDismiss, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
