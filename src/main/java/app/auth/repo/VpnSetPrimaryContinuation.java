/*
 * Saved state of VpnRepository.setPrimary; each resume stores the value, sets the sign bit of
 * label and calls setPrimary with 0L and this continuation.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 44, m = "setPrimary-gIAlu-s")
public final class VpnSetPrimaryContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnSetPrimaryContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.setPrimary(0L, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
