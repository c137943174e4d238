/*
 * Holds a SecurityViewModel, two r2.a_2 callbacks and an int, and when invoked passes them, with
 * the first argument cast to H.j_2, to SecurityScreenKt.SecurityScreen. The second argument must
 * be a Number; its value is read and dropped.
 */
package app.vpn.ui;

import app.ui2.SecurityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionBarContent implements Function2 {
    public final SecurityViewModel viewModel;

    public final r2.a_2 onConfirm;

    public final r2.a_2 onCancel;

    public final int flags;

    public ActionBarContent(SecurityViewModel viewModel, r2.a_2 onConfirm, r2.a_2 onCancel, int flags) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        H.j_2 composer = (H.j_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the call to A.b_2.u: flags 4 becomes 5, and flags 5 stays 5.
        int newFlags = A.b_2.u(flags | 1);
        SecurityScreenKt.SecurityScreen(this.viewModel, this.onConfirm, this.onCancel, composer, newFlags);
        return Unit.INSTANCE;
    }
}
