/*
 * Holds the paused state of VpnRepository.useDevice, which takes a long and one object argument;
 * on resume it calls useDevice with 0L, null and itself.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 55, m = "useDevice-0E7RQCE")
public final class VpnUseDeviceContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnUseDeviceContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.useDevice(0L, null, this);
        // A COROUTINE_SUSPENDED reply is returned by identity without wrapping; a finished value
        // is put in a new Result for the caller.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
