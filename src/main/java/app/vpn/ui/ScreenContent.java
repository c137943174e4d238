package app.vpn.ui;

import app.ui2.SplitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SplitTunnelingScreen again with the captured view model. The number passed to invoke is never used.
 */
public final class ScreenContent implements Function2 {

    public final SplitViewModel viewModel;

    public final int flags;

    public ScreenContent(SplitViewModel viewModel, int flags) {
        this.viewModel = viewModel;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object composer, Object v) {
        H.j_2 $composer = (H.j_2) composer;
        ((Number) v).getClass();
        // Bit 0 is set before A.b_2.u, so 2 becomes 3.
        int newFlags = A.b_2.u(flags | 1);
        SplitTunnelingScreenKt.SplitTunnelingScreen(this.viewModel, $composer, newFlags);
        return Unit.INSTANCE;
    }
}
