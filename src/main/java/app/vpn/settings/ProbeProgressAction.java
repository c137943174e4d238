/*
 * Two functions are picked by kind. Kind 0 is a preference edit that saves a captured string under
 * RESUME_EXIT, or deletes the key when the string is blank. Any other kind takes a byte count and
 * moves the progress value in the captured view model's speed UI state.
 */
package app.vpn.settings;

import app.ui2.AppViewModel;
import F2.U_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ProbeProgressAction implements Function1 {
    public final int kind;
    public final Object captured;

    public ProbeProgressAction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Intrinsics.checkNotNullParameter(mutablePreferences, "it");
                String str = (String) this.captured;
                // Blank covers empty and whitespace-only strings, so "" and "  " both delete the
                // key.
                if (StringsKt.isBlank(str)) {
                    mutablePreferences.remove(PrefsStore.RESUME_EXIT);
                } else {
                    mutablePreferences.set(PrefsStore.RESUME_EXIT, str);
                }
                return Unit.INSTANCE;
            default:  // progress mapped to 0.72..1.0
                Long l = (Long) obj;
                // Scaled by 1 MiB and clamped: 524288 bytes gives 0.5, and 2 MiB still gives 1.0.
                double jCoerceIn = RangesKt.coerceIn(l.longValue() / 1048576.0d, 0.0d, 1.0d);
                U_2 speedUiState = ((AppViewModel) this.captured).speedUi;

                // Example: a ratio of 0.5 becomes 0.5 × 0.28 + 0.72 = 0.86.
                speedUiState.k(null, AppViewModel.SpeedUi.copy(
                        (AppViewModel.SpeedUi) speedUiState.getValue(), null, (float) (jCoerceIn * 0.28f) + 0.72f, null, 0L, 0L, null, 0L, false, null, null, 0L, null, 8187));
                return Unit.INSTANCE;
        }
    }
}
