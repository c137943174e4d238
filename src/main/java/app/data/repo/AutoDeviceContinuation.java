/*
 * Resumes VpnRepository.autoDevice: the coroutine runtime calls invokeSuspend, which saves the
 * delivered value and calls autoDevice again with this object as its continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {121}, m = "autoDevice-gIAlu-s")
public final class AutoDeviceContinuation extends ContinuationImpl {
    public Object result;
    // Step counter shared with autoDevice; its top bit is set on each resume to flag re-entry.
    public int label;
    public final VpnRepository repository;
    public AutoDeviceContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.autoDevice(null, this);
        // A suspension marker is returned as is so callers stay suspended; otherwise the value is
        // boxed in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
