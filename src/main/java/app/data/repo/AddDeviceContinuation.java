/*
 * Resumes VpnRepository.addDevice: invokeSuspend records the value the coroutine runtime delivers
 * and re-enters addDevice with this object as its continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {100}, m = "addDevice-gIAlu-s")
public final class AddDeviceContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is forced on before re-entry, so addDevice can tell a resumption from a first
    // call.
    public int label;
    public final VpnRepository repository;
    public AddDeviceContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.addDevice(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
