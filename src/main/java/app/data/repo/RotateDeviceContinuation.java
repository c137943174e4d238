/*
 * Lets VpnRepository.rotateDevice continue once it has suspended: invokeSuspend saves the resumed
 * value and re-enters rotateDevice with this object as its continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {109}, m = "rotateDevice-gIAlu-s")
public final class RotateDeviceContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is set before each re-entry, so rotateDevice can recognise a resumption.
    public int label;
    public final VpnRepository repository;
    public RotateDeviceContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.rotateDevice(0L, this);
        // Forwards the suspension marker as is so the caller stays suspended; otherwise returns a
        // Result holding the value.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
