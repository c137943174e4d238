/*
 * Small Function0 acting on one shared state holder: kind 0 flips a Boolean state, and any other
 * kind sets the state to null.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.WritableState;

public final class ToggleFlagTask implements Function0 {
    public final int kind;
    public final WritableState state;

    public ToggleFlagTask(WritableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        WritableState flag = this.state;
        switch (i) {
            case 0:
                // Kind 0 needs a non-null Boolean in the state; true becomes false and false
                // becomes true.
                flag.setValue(!((Boolean) flag.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                flag.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
