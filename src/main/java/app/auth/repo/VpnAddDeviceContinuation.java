/*
 * Continuation for VpnRepository.addDevice: it keeps the repository, the label and the last
 * result, and on resume calls addDevice with null and this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 38, m = "addDevice-gIAlu-s")
public final class VpnAddDeviceContinuation extends ContinuationImpl {
    public int label;
    /**
     * Public and overwritten on each resume, so anything reading the continuation sees the latest
     * value passed to invokeSuspend.
     */
    public Object result;

    public final VpnRepository repository;

    public VpnAddDeviceContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.addDevice(null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
