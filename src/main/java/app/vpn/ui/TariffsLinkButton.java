/*
 * Supplies the TextButton content "Тарифы на сайте →" (tariffs on the website) in
 * AppViewModel.primary with J_2.h(13), passing null where the other buttons pass n_2.g.
 */
package app.vpn.ui;

import B0.J_2;
import E.i1_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TariffsLinkButton implements Function3 {
    public static final TariffsLinkButton INSTANCE = new TariffsLinkButton();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        RowScope l = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        // Throws if the RowScope receiver is null.
        Intrinsics.checkNotNullParameter(l, "$this$TextButton");
        // Mask 16 on a skipping composer skips; mask 17 or a non-skipping composer draws the
        // label.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Тарифы на сайте →", null, AppViewModel.primary, J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
