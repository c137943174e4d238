/*
 * Holds the suspended state of VpnRepository.devices and, when resumed, calls devices again on the
 * stored repository with itself as the only argument.
 */
package app.auth.repo;

import b2.Result;
import g2.CoroutineSingletons;
import h2.ContinuationImpl;
import h2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.repo.VpnRepository", f = "VpnRepository.kt", l = 35, m = "devices-IoAF18A")
public final class VpnDevicesContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VpnRepository repository;

    public VpnDevicesContinuation(VpnRepository $this, ContinuationImpl completion) {
        super(completion);
        this.repository = $this;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.devices(this);
        // COROUTINE_SUSPENDED, matched by reference, is returned as is; any other return value is
        // wrapped in a fresh Result.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new Result<Object>(result);
    }
}
