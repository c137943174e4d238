/*
 * Resumes AuthRepository.verifyMax: invokeSuspend stores the value the runtime delivers in result,
 * then re-enters verifyMax with this object as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {64}, m = "verifyMax-gIAlu-s")
public final class VerifyMaxContinuation extends ContinuationImpl {
    public Object result;
    // The top bit is set before re-entry, flagging to verifyMax that it is being resumed.
    public int label;
    public final AuthRepository repository;
    public VerifyMaxContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.verifyMax(null, this);
        // The suspension marker passes through untouched; any finished value is wrapped in a
        // Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
