/*
 * Captures an AppViewModel and four r2.a_2 callbacks and, when k runs, passes them unchanged to
 * ProtocolCard.AppScreen together with the H.j_2 first argument.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

public final class AppScreenContent implements r2.p_2 {
    public final AppViewModel viewModel;
    public final r2.a_2 onBack;
    public final r2.a_2 onOpen;
    public final r2.a_2 onSelect;
    public final r2.a_2 onDismiss;
    public final int changedFlags;

    public AppScreenContent(AppViewModel viewModel, r2.a_2 onBack, r2.a_2 onOpen, r2.a_2 onSelect, r2.a_2 onDismiss, int changedFlags) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // p2 must be a non-null Integer: the cast or getClass() throws otherwise, even though its
        // value is never read.
        H.j_2 $composer = (H.j_2) p1;
        ((Integer) p2).getClass();
        int flags = this.changedFlags;
        r2.a_2 onBack = this.onBack;
        r2.a_2 onOpen = this.onOpen;
        r2.a_2 onSelect = this.onSelect;
        r2.a_2 onDismiss = this.onDismiss;
        // Bit 0 is set before A.b_2.u, so stored flags of 6 go in as 7, while 7 stays 7.
        int changed = A.b_2.u(flags | 1);
        AppViewModel viewModel = this.viewModel;
        ProtocolCard.AppScreen(viewModel, onBack, onOpen, onSelect, onDismiss, $composer, changed);
        return e2.p_2.a;
    }
}
