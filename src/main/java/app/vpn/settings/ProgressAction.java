/*
 * Two functions are picked by kind. Kind 0 is a preference edit that saves a captured string under
 * RESUME_VLESS_WS, deleting the key when the string is null or blank. Other kinds turn a running
 * byte count into a progress value on the captured view model's speed UI state. SpeedProbeAction's
 * download branch calls this after every read.
 */
package app.vpn.settings;

import app.ui2.AppViewModel;
import F2.U_2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ProgressAction implements Function1 {
    public final int kind;
    public final Object captured;

    public ProgressAction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:  // 0 - stores the vless ws resume value, or removes it when blank
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                Preferences.Key key = PrefsStore.RESUME_VLESS_WS;
                // The null test comes first, so isBlank is never handed a null string.
                if (this.captured == null || StringsKt.isBlank((String) this.captured)) {
                    mutablePreferences.remove(key);
                } else {
                    mutablePreferences.set(key, this.captured);
                }
                return Unit.INSTANCE;
            default:  // 1 - download progress of the speed probe, mapped to 0.3..0.7
                Long l = (Long) obj;
                // Scaled by 8388608 bytes (8 MiB), the same size at which SpeedProbeAction stops
                // reading, then clamped to 0..1.
                double jCoerceIn = RangesKt.coerceIn(l.longValue() / 8.388608E6d, 0.0d, 1.0d);
                U_2 speedUiState = ((AppViewModel) this.captured).speedUi;

                // Example: 4194304 bytes gives 0.5, so progress is 0.5 × 0.4 + 0.3 = 0.5.
                speedUiState.k(null,
                        AppViewModel.SpeedUi.copy((AppViewModel.SpeedUi) speedUiState.getValue(), null, (float) (jCoerceIn * 0.4d) + 0.3f, null, 0L, 0L, null, 0L, false, null, null, 0L, null, 8187));
                return Unit.INSTANCE;
        }
    }
}
