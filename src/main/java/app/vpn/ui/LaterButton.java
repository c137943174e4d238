/*
 * Supplies the TextButton content "Позже" (Later) in AppViewModel.onSurface with n_2.g; the
 * receiver is null-checked but otherwise unused.
 */
package app.vpn.ui;

import E.i1_2;
import G0.n_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LaterButton implements Function3 {
    public static final LaterButton INSTANCE = new LaterButton();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object changed) {
        RowScope l = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(l, "$this$TextButton");
        // Skips only if (mask & 0x11) == 16 and the composer is skipping; e.g. mask 48 gives 48 &
        // 17 = 16, so it can skip.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Позже", null, AppViewModel.onSurface, 0L, null, n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
