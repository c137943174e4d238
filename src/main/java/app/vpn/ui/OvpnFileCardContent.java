/*
 * Draws the card body for an .ovpn profile: a medium-weight accent title, a ColumnSpacer, then a
 * size-12 muted note. When recomposition can skip, none of the three are emitted.
 * ComposableSingletons wraps it as ovpnCardContent.
 */
package app.vpn.ui;

import core.UnitValue;
import font.FontWeight;
import functions.Function3;
import material.TextView;
import runtime.Composer;
import shared.ColumnSpacer;
import theme.AppColors;
import app.ui.session.Modifier;
import units.ComposeRuntime;

public final class OvpnFileCardContent implements Function3 {
    public static final OvpnFileCardContent instance = new OvpnFileCardContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Skip when inputs are unchanged and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextView.text("Подключение по файлу .ovpn", null, AppColors.accentColor, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
            // The spacer is emitted between the two texts in the same branch, so the title, spacer
            // and note always appear or skip together. Its modifier is d_2.c applied to the base
            // Modifier with 6.
            ColumnSpacer.render(composer, androidx.compose.foundation.layout.d_2.c(Modifier.Companion.instance, 6));
            // The note says no personal plan is needed because the profile already holds access.
            // It also says that using the file on a second device disconnects the first.
            TextView.text("Личный тариф не нужен: профиль уже содержит доступ. Файл работает на одном устройстве — на втором он отключит первое.", null, AppColors.mutedColor, ComposeRuntime.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return UnitValue.instance;
    }
}
