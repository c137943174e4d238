/*
 * Draws the title "Подключение L2TP/IPsec" (L2TP/IPsec connection) in AppViewModel.error with
 * J_2.h(18) and n_2.h via i1_2.b; the call matches DevicesBusyText's except for the text.
 */
package app.vpn.ui;

import B0.J_2;
import E.i1_2;
import G0.n_2;
import androidx.compose.runtime.Composer;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class L2tpConnectionText implements Function2 {
    public static final L2tpConnectionText INSTANCE = new L2tpConnectionText();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Mask 3 fails the (mask & 3) == 2 test, so the text is drawn even on a skipping composer.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Подключение L2TP/IPsec", null, AppViewModel.error, J_2.h(18), null, n_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
