package app.vpn.ui;

import app.theme.Palette;
import app.vpn.VpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's location card: the chosen server and the protocol (opens the server list). */
public final class LocationCardContent implements Function3<Object, Object, Object, Object> {
    private final H.p0 server;
    private final H.p0 settings;

    public LocationCardContent(H.p0 server, H.p0 settings) { this.server = server; this.settings = settings; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        com.solnorex.app.data.model.ServerDto s = (com.solnorex.app.data.model.ServerDto) server.getValue();
        app.vpn.settings.AppSettings cfg = (app.vpn.settings.AppSettings) settings.getValue();
        E.i1_2.b(s != null ? s.getTitle() : "Сервер не выбран", null, Palette.textPrimary, B0.J_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        E.i1_2.b(cfg.getProtocol(), null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return Unit.INSTANCE;
    }
}
