/*
 * Carries the suspended state of AuthRepository.verifyTg; on resume invokeSuspend saves the
 * delivered value and calls verifyTg again, passing itself as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {61}, m = "verifyTg-gIAlu-s")
public final class VerifyTgContinuation extends ContinuationImpl {
    public Object result;
    // Sign bit is switched on before re-entry so verifyTg recognises a resumption.
    public int label;
    public final AuthRepository repository;
    public VerifyTgContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.verifyTg(null, this);
        // Forwards the suspension marker directly if verifyTg pauses again; otherwise returns the
        // value inside a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
