/*
 * Resumable state for AuthRepository.verifyTg; invokeSuspend stores the incoming value, marks the
 * label and re-enters verifyTg with a null argument and itself.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 61, m = "verifyTg-gIAlu-s")
public final class AuthVerifyTgContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthRepository repository;

    public AuthVerifyTgContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.verifyTg(null, this);
        // Only an identity match with COROUTINE_SUSPENDED skips the Result wrapper; a null return,
        // for example, is still wrapped.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
