/*
 * Carries the suspended state of AuthRepository.register; invokeSuspend saves the resumed value
 * and calls register again, passing itself as the continuation it reads state from.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.AuthRepository", f = "AuthRepository.kt", l = {32}, m = "register-BWLJW6A")
public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    // Its sign bit is forced on before re-entry, marking the call to register as a resumption.
    public int label;
    public final AuthRepository repository;
    public RegisterContinuation(final AuthRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.register(null, null, null, this);
        // The suspension marker is forwarded untouched; otherwise the outcome is returned wrapped
        // in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
