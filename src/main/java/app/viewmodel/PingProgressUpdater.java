/*
 * Function that turns a ping step count into an update of the view model's speed UI state, setting
 * both its label and its progress.
 */
package app.viewmodel;

import B1.M_2;
import C2.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PingProgressUpdater implements Function1 {
    public final AppViewModel viewModel;
    public final boolean reduced;

    public PingProgressUpdater(AppViewModel viewModel, boolean reduced) {
        this.viewModel = viewModel;
        this.reduced = reduced;
    }

    @Override
    public final Object invoke(Object p1) {
        int n = (Integer) p1;
        W_2 state = viewModel.mutableSpeedUi;
        // The label caps the count at 6, but progress uses the raw count. For example, step 3 in
        // reduced mode gives 3 / 6 × 0.25 = 0.125.
        float scale = reduced ? 0.25F : 1.0F;
        state.j(null, AppViewModel.SpeedUi.copyWith((AppViewModel.SpeedUi) state.getValue(),
                M_2.b(n > 6 ? 6 : n, "Пинг… ", "/6"), (float) n / 6 * scale,
                null, 0L, 0L, null, 0L, false, null, null, 0L, null, 8185));
        return Unit.INSTANCE;
    }
}
