/*
 * Resumes AuthRepository.resend after a suspension: invokeSuspend keeps the delivered value in
 * result and calls resend again with itself as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {55}, m = "resend-gIAlu-s")
public final class ResendContinuation extends ContinuationImpl {
    public Object result;
    // Setting the sign bit tells resend that it is being resumed rather than started.
    public int label;
    public final AuthRepository repository;
    public ResendContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.resend(null, this);
        // The suspension marker passes through unchanged; any other return value is wrapped in a
        // Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
