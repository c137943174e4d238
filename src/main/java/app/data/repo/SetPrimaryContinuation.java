/*
 * Continuation for VpnRepository.setPrimary: when resumed, invokeSuspend keeps the delivered value
 * in result and calls setPrimary again with this object as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {106}, m = "setPrimary-gIAlu-s")
public final class SetPrimaryContinuation extends ContinuationImpl {
    public Object result;
    // The top bit is set on resume so setPrimary recognises re-entry.
    public int label;
    public final VpnRepository repository;
    public SetPrimaryContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.setPrimary(0L, this);
        // If setPrimary pauses again its suspension marker is returned directly; otherwise the
        // value is wrapped in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
