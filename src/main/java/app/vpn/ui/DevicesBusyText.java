/*
 * Draws the single line "Все устройства заняты" (all devices busy) in the AppViewModel.error
 * colour, passing J_2.h(18) and n_2.h with it to i1_2.b.
 */
package app.vpn.ui;

import B0.J_2;
import E.i1_2;
import G0.n_2;
import androidx.compose.runtime.Composer;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DevicesBusyText implements Function2 {
    public static final DevicesBusyText INSTANCE = new DevicesBusyText();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // With no receiver the mask is tested against 3: mask 2 on a skipping composer skips, mask
        // 3 redraws.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Все устройства заняты", null, AppViewModel.error, J_2.h(18), null, n_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
