package app.vpn.ui;

import app.theme.Palette;
import app.vpn.VpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's connection-quality card (opens the speed test). */
public final class QualityCardContent implements Function3<Object, Object, Object, Object> {
    private final H.p0 state;

    public QualityCardContent(H.p0 state) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        VpnUiState s = (VpnUiState) state.getValue();
        E.i1_2.b("Тест соединения", null, Palette.textPrimary, B0.J_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        E.i1_2.b(s.isConnected() && s.getPingMs() > 0 ? "Пинг " + s.getPingMs() + " мс" : "Проверить пинг и скорость", null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return Unit.INSTANCE;
    }
}
