/*
 * On each invoke, takes the notice from the VpnUiState held in state and passes it, in
 * Palette.textPrimary, to E.i1_2.b with the given composer. The scope and changed arguments are
 * not read.
 */
package app.vpn.ui;

import app.theme.Palette;
import app.vpn.VpnUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home screen's notice card while connected. */
public final class NoticeCardContent implements Function3<Object, Object, Object, Object> {
    private final H.p0 state;

    public NoticeCardContent(H.p0 state) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        H.j_2 composer = (H.j_2) composerObj;
        // The state is read on every invoke, so the text tracks the latest VpnUiState. A null
        // notice becomes an empty string.
        String notice = ((VpnUiState) state.getValue()).getNotice();
        E.i1_2.b(notice != null ? notice : "", null, Palette.textPrimary, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        return Unit.INSTANCE;
    }
}
