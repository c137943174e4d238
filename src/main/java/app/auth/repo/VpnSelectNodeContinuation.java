/*
 * Resumable state for VpnRepository.selectNode: invokeSuspend records the incoming value, marks
 * the label and calls selectNode with null and this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 32, m = "selectNode-gIAlu-s")
public final class VpnSelectNodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    /**
     * Final reference to the repository whose selectNode is re-entered; it is fixed by the
     * constructor along with the parent completion.
     */
    public final VpnRepository repository;

    public VpnSelectNodeContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.selectNode(null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
