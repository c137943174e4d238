/*
 * Supplies the TextButton content "Открыть кабинет" (open the cabinet) in AppViewModel.primary
 * with n_2.g, drawn through i1_2.b with the composer.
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

public final class OpenCabinetButton implements Function3 {
    public static final OpenCabinetButton INSTANCE = new OpenCabinetButton();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object changed) {
        RowScope l = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) changed).intValue();
        // Throws on a null RowScope receiver even though the drawing call never uses it.
        Intrinsics.checkNotNullParameter(l, "$this$TextButton");
        // A mask of 16 on a skipping composer skips; any mask with bit 0 set redraws.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Открыть кабинет", null, AppViewModel.primary, 0L, null, n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        }
        return Unit.INSTANCE;
    }
}
