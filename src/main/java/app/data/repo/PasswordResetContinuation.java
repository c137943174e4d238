/*
 * Resumes AuthRepository.passwordReset after it suspends: invokeSuspend records the value the
 * runtime delivers, then re-enters passwordReset with this object as its continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {70}, m = "passwordReset-gIAlu-s")
public final class PasswordResetContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is set on resume so passwordReset can tell re-entry from a new call.
    public int label;
    public final AuthRepository repository;
    public PasswordResetContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.passwordReset(null, this);
        // Returning the suspension marker as is keeps callers suspended; any other value is boxed
        // in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
