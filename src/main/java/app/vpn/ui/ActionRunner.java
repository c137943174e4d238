/*
 * Wraps one of two no-argument actions behind a single Function0, chosen by kind: 0 runs the
 * stored Function0, and any other kind refreshes the stored AppViewModel.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so target must then be an AppViewModel or the
            // cast throws ClassCastException.
            default:
                AppViewModel appViewModel = (AppViewModel) obj;
                appViewModel.refreshData();
                return Unit.INSTANCE;
        }
    }
}
