/*
 * Resumes VpnRepository.selectNode: the runtime calls invokeSuspend, which records the delivered
 * value and calls selectNode again with this object as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {74}, m = "selectNode-gIAlu-s")
public final class SelectNodeContinuation extends ContinuationImpl {
    public Object result;
    // Its top bit is switched on at resume, marking re-entry for selectNode.
    public int label;
    public final VpnRepository repository;
    public SelectNodeContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.selectNode(null, this);
        // The suspension marker is returned untouched; a completed value goes back wrapped in a
        // Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
