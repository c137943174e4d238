/*
 * Carries the paused state of AuthRepository.passwordReset; each resume stores the incoming value,
 * sets the label's top bit and calls passwordReset with null and this object.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 70, m = "passwordReset-gIAlu-s")
public final class AuthPasswordResetContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    /**
     * The repository whose passwordReset is re-entered; it is final, so one continuation stays
     * bound to one repository for its whole life.
     */
    public final AuthRepository repository;

    public AuthPasswordResetContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.passwordReset(null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
