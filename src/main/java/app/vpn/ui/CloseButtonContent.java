/*
 * Draws the muted-color label "Закрыть" as a button body, or skips its composition group when
 * nothing changed. ComposableSingletons wraps the shared instance as closeButtonContent.
 */
package app.vpn.ui;

import core.UnitValue;
import functions.Function3;
import material.TextView;
import runtime.Composer;
import theme.AppColors;

public final class CloseButtonContent implements Function3 {
    public static final CloseButtonContent instance = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Only the Composer and the changed bits are read. For example, changed 16 may skip if the
        // composer allows skipping, while changed 17 stays 17 after the mask, so the label is
        // drawn.
        int changed = ((Number) obj3).intValue();
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextView.text("Закрыть", null, AppColors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return UnitValue.instance;
    }
}
