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

/** Recomposes HomeScreen with the arguments and changed bits of the pass that registered it. */
public final class HomeScreenRestart implements Function2<Object, Object, Object> {
    private final AppViewModel viewModel;
    private final Function0 onOpenServers;
    private final Function0 onOpenSettings;
    private final Function0 onOpenProfile;
    private final Function0 onOpenQuality;
    private final int changed;

    public HomeScreenRestart(AppViewModel viewModel, Function0 onOpenServers, Function0 onOpenSettings, Function0 onOpenProfile, Function0 onOpenQuality, int changed) {
        this.viewModel = viewModel;
        this.onOpenServers = onOpenServers;
        this.onOpenSettings = onOpenSettings;
        this.onOpenProfile = onOpenProfile;
        this.onOpenQuality = onOpenQuality;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenKt.HomeScreen(viewModel, onOpenServers, onOpenSettings, onOpenProfile, onOpenQuality, (H.j_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
