/*
 * Continuation for VpnRepository.ovpn; it records the resumed value, flags the label and re-enters
 * ovpn with a long argument of 0 and this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 66, m = "ovpn-gIAlu-s")
public final class VpnOvpnContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnOvpnContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.ovpn(0L, this);
        // When ovpn reports COROUTINE_SUSPENDED that marker is returned untouched; a completed
        // value is wrapped in Result.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
