/*
 * Continuation for AuthRepository.logout: on resume, invokeSuspend saves the value from the
 * runtime and calls logout again with itself as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {81}, m = "logout-IoAF18A")
public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    // Its top bit is switched on before re-entry so logout recognises a resumption.
    public int label;
    public final AuthRepository repository;
    public LogoutContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.logout(this);
        // Passing the suspension marker straight through keeps the chain suspended; other values
        // become a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
