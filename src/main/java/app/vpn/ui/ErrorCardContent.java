package app.vpn.ui;

import app.theme.Palette;
import app.vpn.VpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's failure card: the error of the failed attempt. */
public final class ErrorCardContent implements Function3<Object, Object, Object, Object> {
    private final H.p0 state;

    public ErrorCardContent(H.p0 state) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        E.i1_2.b("Не удалось подключиться", null, Palette.warning, B0.J_2.h(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        String error = ((VpnUiState) state.getValue()).getError();
        E.i1_2.b(error != null ? error : "", null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return Unit.INSTANCE;
    }
}
