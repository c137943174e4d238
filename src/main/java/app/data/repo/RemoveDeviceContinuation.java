/*
 * Continuation for VpnRepository.removeDevice: the coroutine runtime calls invokeSuspend, which
 * stores the delivered value and re-enters removeDevice with this object as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {103}, m = "removeDevice-gIAlu-s")
public final class RemoveDeviceContinuation extends ContinuationImpl {
    public Object result;
    // Step counter shared with removeDevice; the top bit set on resume flags re-entry.
    public int label;
    public final VpnRepository repository;
    public RemoveDeviceContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.removeDevice(0L, this);
        // If removeDevice suspends again the marker is returned directly; a finished value is
        // wrapped in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
