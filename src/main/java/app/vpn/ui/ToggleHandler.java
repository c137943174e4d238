/*
 * Function reference that applies a new enabled value to its SplitViewModel receiver and launches
 * a SetEnabledJob.
 */
package app.vpn.ui;

import app.ui2.SetEnabledJob;
import app.ui2.SplitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ToggleHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Boolean value = (Boolean) p0;
        // Unboxing a null argument throws NullPointerException.
        boolean enabled = value;
        SplitViewModel viewModel = (SplitViewModel) this.receiver;
        F2.U_2 enabledState = viewModel.enabledState;
        // Only a value that differs from enabledState has any effect. Passing true when the state
        // is already true does nothing, so no duplicate job starts.
        if (((Boolean) enabledState.getValue()).booleanValue() != enabled) {
            enabledState.k(null, value);
            // The state holder and the enabled field are both updated before the job is launched.
            viewModel.enabled = enabled;
            SetEnabledJob setEnabledJob = new SetEnabledJob(viewModel, enabled, null);
            C2.f_2.v(androidx.lifecycle.M_2.a(viewModel), null, null, setEnabledJob, 3);
        }
        return Unit.INSTANCE;
    }

    public ToggleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
