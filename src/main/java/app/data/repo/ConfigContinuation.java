/*
 * Carries the paused state of VpnRepository.config; invokeSuspend stores what the runtime resumes
 * with and re-enters config, passing itself as the continuation.
 */
package app.data.repo;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = {44}, m = "config-IoAF18A")
public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    // The top bit is set on resume so config can distinguish re-entry from a fresh call.
    public int label;
    public final VpnRepository repository;
    public ConfigContinuation(final VpnRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object also = this.repository.config(this);
        // The suspension marker is forwarded untouched; a finished value goes back wrapped in a
        // Result.
        return (also == CoroutineSingletons.COROUTINE_SUSPENDED) ? also : new Result<>(also);
    }
}
