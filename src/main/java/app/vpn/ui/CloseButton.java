/*
 * Draws the label "Закрыть" (Close) in the AppViewModel.onSurface colour as TextButton content, by
 * unpacking the untyped Function3 arguments and passing the text and composer to i1_2.b.
 */
package app.vpn.ui;

import E.i1_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButton implements Function3 {
    public static final CloseButton INSTANCE = new CloseButton();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        RowScope l = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(l, "$this$TextButton");
        // Skips only when the changed mask ANDed with 0x11 equals 16 and the composer allows
        // skipping: mask 16 skips, mask 17 redraws.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Закрыть", null, AppViewModel.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
