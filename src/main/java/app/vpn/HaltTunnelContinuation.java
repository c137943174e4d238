/*
 * Continuation object for SolnoRexService.haltActiveTunnel. Its fields keep that function's locals
 * alive across its suspension points. invokeSuspend stores the resumed value and calls
 * haltActiveTunnel again with this object.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService", f = "SolnoRexService.kt", l = {893, 895}, m = "haltActiveTunnel")
public final class HaltTunnelContinuation extends ContinuationImpl {

    // These fields have no meaning on their own; haltActiveTunnel fills and reads them between
    // suspensions.
    public String tunnelName;

    public Object result;

    public boolean wasConnected;
    public SolnoRexService tunnelService;
    public int coroutineLabel;
    public boolean wasRunning;
    public final SolnoRexService service;

    public HaltTunnelContinuation(SolnoRexService solnoRexService, ContinuationImpl continuation) {
        super(continuation);
        this.service = solnoRexService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label is the usual Kotlin coroutine marker: it tells the resumed
        // function to reuse this continuation rather than wrap a new one.
        this.coroutineLabel |= Integer.MIN_VALUE;
        AtomicLong atomicLong = SolnoRexService.connectGeneration;
        return service.haltActiveTunnel(null, this);
    }
}
