package app.vpn.ui;

import app.theme.Palette;
import app.vpn.VpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's traffic card: the download/upload chart. */
public final class TrafficCardContent implements Function3<Object, Object, Object, Object> {
    private final H.p0 state;

    public TrafficCardContent(H.p0 state) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        VpnUiState s = (VpnUiState) state.getValue();
        HomeScreenKt.TrafficChart(s.getDownHistory(), s.getUpHistory(), s.isConnected(), composer, 0);
        return Unit.INSTANCE;
    }
}
