/*
 * Stores the view model, UI state, back callback and changed bits of one ProfileScreen call so
 * invoke can repeat that call with the Composer it receives.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.ui2.AppViewModel;
import app.ui2.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileContentWrapper implements Function2 {
    public final AppViewModel viewModel;
    public final UiState uiState;
    public final Function0 onBack;
    public final int changedBits;

    public ProfileContentWrapper(AppViewModel viewModel, UiState uiState, Function0 onBack, int changedBits) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onBack = onBack;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Here the first argument is cast to Composer itself, and the int in o2 is ignored.
        Composer comp = (Composer) o1;
        ((Number) o2).intValue();
        // Bit 0 of the stored bits is set before A.b_2.u, so stored 4 becomes 5.
        int $changed = A.b_2.u(changedBits | 1);
        ProfileScreenKt.ProfileScreen(this.viewModel, this.uiState, this.onBack, comp, $changed);
        return Unit.INSTANCE;
    }
}
