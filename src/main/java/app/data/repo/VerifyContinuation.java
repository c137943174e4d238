/*
 * Continuation for AuthRepository.verify: the coroutine runtime calls invokeSuspend, which records
 * the delivered value and calls verify again with itself as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {46}, m = "verify-0E7RQCE")
public final class VerifyContinuation extends ContinuationImpl {
    public Object result;
    // Its sign bit is set at each resume so verify can tell re-entry from a fresh call.
    public int label;
    public final AuthRepository repository;
    public VerifyContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.verify(null, null, this);
        // Returning the suspension marker as is keeps the caller suspended; other values are boxed
        // in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
