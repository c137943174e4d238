/*
 * Keeps the suspended state of AuthRepository.logout and, when resumed, calls logout on the same
 * repository with this object as its only argument.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 81, m = "logout-IoAF18A")
public final class AuthLogoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthRepository repository;

    public AuthLogoutContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.logout(this);
        // A COROUTINE_SUSPENDED reply is compared by identity and returned untouched; anything
        // else is wrapped in a new Result before being handed back.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
