/*
 * Draws the medium-weight, primary-color label "Открыть настройки VPN" as a button body, or skips
 * its group when inputs are unchanged. ComposableSingletons exposes it as
 * openVpnSettingsButtonContent.
 */
package app.vpn.ui;

import core.UnitValue;
import font.FontWeight;
import functions.Function3;
import material.TextView;
import runtime.Composer;
import theme.AppColors;

public final class OpenVpnSettingsButtonContent implements Function3 {
    public static final OpenVpnSettingsButtonContent instance = new OpenVpnSettingsButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Skipping needs bit 4 set and bit 0 clear in the changed value, and also the composer's
        // own permission. If either condition fails, the label is redrawn.
        int changed = ((Number) obj3).intValue();
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextView.text("Открыть настройки VPN", null, AppColors.textPrimary, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        }
        return UnitValue.instance;
    }
}
