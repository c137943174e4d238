/*
 * Draws the size-13, primary-color link label "Тарифы на сайте →", or skips its group when
 * unchanged. ComposableSingletons wraps it as themesButtonContent. The label sets a text size and
 * leaves the font weight unset.
 */
package app.vpn.ui;

import core.UnitValue;
import functions.Function3;
import material.TextView;
import runtime.Composer;
import theme.AppColors;
import units.ComposeRuntime;

public final class ThemesLinkButtonContent implements Function3 {
    public static final ThemesLinkButtonContent instance = new ThemesLinkButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // For example, changed 16 with composer skipping skips the text, while changed 0 masks to
        // 0 and draws it.
        int changed = ((Number) obj3).intValue();
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextView.text("Тарифы на сайте →", null, AppColors.textPrimary, ComposeRuntime.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return UnitValue.instance;
    }
}
