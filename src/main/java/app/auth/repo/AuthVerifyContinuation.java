/*
 * Saved state of AuthRepository.verify; resuming it records the value, sets the top bit of label
 * and re-enters verify with two nulls and this continuation.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 46, m = "verify-0E7RQCE")
public final class AuthVerifyContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthRepository repository;

    public AuthVerifyContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The continuation passed last is this object itself, so the label and result set just
        // above travel with the call into verify.
        Object result = this.repository.verify(null, null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
