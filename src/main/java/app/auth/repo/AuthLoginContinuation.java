/*
 * Holds the paused state of AuthRepository.login: the repository, a label and the last resumed
 * value. On resume it calls login again, passing itself as the continuation.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = 23, m = "login-0E7RQCE")
public final class AuthLoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final AuthRepository repository;

    public AuthLoginContinuation(AuthRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.login(null, null, this);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
