/*
 * Draws the bold, size-18, accent-colored heading "Все устройства заняты", or skips its group when
 * recomposition allows. ComposableSingletons exposes it as devicesBusyContent.
 */
package app.vpn.ui;

import core.UnitValue;
import font.FontWeight;
import functions.Function2;
import material.TextView;
import runtime.Composer;
import theme.AppColors;
import units.ComposeRuntime;

public final class DevicesBusyContent implements Function2 {
    public static final DevicesBusyContent instance = new DevicesBusyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As a two-argument body, it gets the changed bits as the second argument and masks them
        // with 3. Changed 2 may skip, while 3 or 0 draws the text.
        Composer composer = (Composer) obj;
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextView.text("Все устройства заняты", null, AppColors.accentColor, ComposeRuntime.textSize(18), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        }
        return UnitValue.instance;
    }
}
