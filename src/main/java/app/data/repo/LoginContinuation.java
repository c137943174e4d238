/*
 * Resumes AuthRepository.login once it has suspended; invokeSuspend stores the delivered value and
 * re-enters login with this object as continuation, sharing result and label with it.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {23}, m = "login-0E7RQCE")
public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    // Setting the sign bit tells login it is being resumed, not started.
    public int label;
    public final AuthRepository repository;
    public LoginContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.login(null, null, this);
        // The suspension marker is passed up unchanged; any completed value is wrapped in a Result
        // for the caller.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
