/*
 * Function reference that forwards a new text value to the setQuery method of its SplitViewModel
 * receiver.
 */
package app.vpn.ui;

import app.ui2.SplitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class InputChangeHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        // A null argument throws here, before the receiver is touched.
        Intrinsics.checkNotNullParameter(text, "p0");
        SplitViewModel viewModel = (SplitViewModel) this.receiver;
        // getClass throws NullPointerException on a null receiver, so setQuery is never reached
        // with one.
        viewModel.getClass();
        viewModel.setQuery(text);
        return Unit.INSTANCE;
    }

    public InputChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
