/*
 * Lets VpnRepository.devices continue after suspending: invokeSuspend keeps the resumed value in
 * result, then calls devices again with this object.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {77}, m = "devices-IoAF18A")
public final class DevicesContinuation extends ContinuationImpl {
    public Object result;
    // Forced negative by setting the sign bit before each re-entry into devices, marking it as a
    // resume.
    public int label;
    public final VpnRepository repository;
    public DevicesContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.devices(this);
        // Returns the suspension marker directly if devices pauses again, else a Result holding
        // its outcome.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
