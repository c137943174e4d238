/*
 * Continuation frame for AppViewModel.takeDeviceSlot: when resumed it stores the result and calls
 * takeDeviceSlot again with itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.ui.AppViewModel", f = "AppViewModel.kt", l = {831}, m = "takeDeviceSlot")
public final class TakeDeviceSlotContinuation extends ContinuationImpl {
    public Object result;
    public final AppViewModel viewModel;
    public int labelBits;
    public AppViewModel owner;

    public TakeDeviceSlotContinuation(AppViewModel viewModel, ContinuationImpl bc) {
        super(bc);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // The sign bit in labelBits lets takeDeviceSlot recognise this frame as a resumption
        // rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return AppViewModel.takeDeviceSlot(this.viewModel, this);
    }
}
