/*
 * Carries the paused state of VpnRepository.servers; invokeSuspend stores the value the runtime
 * resumes with and re-enters servers, passing itself as the continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {70}, m = "servers-IoAF18A")
public final class ServersContinuation extends ContinuationImpl {
    public Object result;
    // The sign bit is set before re-entry so servers tells a resume from a first call.
    public int label;
    public final VpnRepository repository;
    public ServersContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.servers(this);
        // A suspension marker is passed straight up; any other value is boxed in a Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
