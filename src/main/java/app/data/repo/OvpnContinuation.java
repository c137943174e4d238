/*
 * Resumes VpnRepository.ovpn after a suspension: invokeSuspend keeps the delivered value in result
 * and re-enters ovpn with this object as continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {128}, m = "ovpn-gIAlu-s")
public final class OvpnContinuation extends ContinuationImpl {
    public Object result;
    // Sign bit is set on each resume so ovpn sees a resumption rather than a first call.
    public int label;
    public final VpnRepository repository;
    public OvpnContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.ovpn(0L, this);
        // Forwards the suspension marker if ovpn pauses again; otherwise returns its value inside
        // a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
