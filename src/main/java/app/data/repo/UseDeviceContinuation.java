/*
 * Resumes VpnRepository.useDevice after it suspends: invokeSuspend saves the delivered value and
 * re-enters useDevice with this object as its continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {117}, m = "useDevice-0E7RQCE")
public final class UseDeviceContinuation extends ContinuationImpl {
    public Object result;
    // Sign bit is forced on before re-entry, telling useDevice this call is a resumption.
    public int label;
    public final VpnRepository repository;
    public UseDeviceContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.useDevice(0L, null, this);
        // The suspension marker is forwarded unchanged; a completed outcome is returned wrapped in
        // a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
