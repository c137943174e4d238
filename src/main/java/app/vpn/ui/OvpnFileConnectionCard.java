/*
 * Fills a NeonCard with a heading "Подключение по файлу .ovpn" in AppViewModel.error, then calls
 * f_2.a with d_2.c(T.h_2.a_2.a, 6), then draws a body text in AppViewModel.onSurface with
 * J_2.h(12).
 */
package app.vpn.ui;

import B0.J_2;
import C2.f_2;
import E.i1_2;
import G0.n_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.vpn.theme.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OvpnFileConnectionCard implements Function3 {
    public static final OvpnFileConnectionCard INSTANCE = new OvpnFileConnectionCard();

    @Override
    public final Object invoke(Object $this$NeonCard, Object $composer, Object $changed) {
        r.j_2 scope = (r.j_2) $this$NeonCard;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$NeonCard");
        // Mask 16 on a skipping composer skips all three calls together; otherwise they run in
        // order.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            i1_2.b("Подключение по файлу .ovpn", null, AppViewModel.error, 0L, null, n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
            f_2.a(composer, d_2.c(T.h_2.a_2.a, 6));
            // The body states that no personal tariff is needed since the profile holds access,
            // and that using the file on a second device disconnects the first.
            i1_2.b("Личный тариф не нужен: профиль уже содержит доступ. Файл работает на одном устройстве — на втором он отключит первое.", null, AppViewModel.onSurface, J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
