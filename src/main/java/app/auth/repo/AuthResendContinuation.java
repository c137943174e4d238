/*
 * Continuation for AuthRepository.resend: it stores the resumed value, marks the label and calls
 * resend again with a null first argument and this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 55, m = "resend-gIAlu-s")
public final class AuthResendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthRepository repository;

    public AuthResendContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.resend(null, this);
        // If resend hands back COROUTINE_SUSPENDED the marker goes up unchanged; a finished value
        // comes back wrapped in Result.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
