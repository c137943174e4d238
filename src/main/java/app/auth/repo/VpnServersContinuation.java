/*
 * Continuation for VpnRepository.servers, which takes only the continuation; resuming it saves the
 * value, flags the label and re-enters servers with this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 28, m = "servers-IoAF18A")
public final class VpnServersContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnServersContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.servers(this);
        // Only the COROUTINE_SUSPENDED marker escapes unwrapped; every other return from servers
        // is boxed in a new Result.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
