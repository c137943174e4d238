/*
 * Carries the paused state of VpnRepository.rotateDevice and re-enters rotateDevice with 0L and
 * itself each time invokeSuspend is called.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 47, m = "rotateDevice-gIAlu-s")
public final class VpnRotateDeviceContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnRotateDeviceContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Saved before the label is flagged and before rotateDevice runs, so the resumed value is
        // in place when the repository method is re-entered.
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.rotateDevice(0L, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
