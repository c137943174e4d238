/*
 * Continuation for the suspending haltActiveTunnel call. It saves the service, a string and two
 * booleans between resumptions, and invokeSuspend re-enters the call with itself.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import k2.ContinuationImpl;
import k2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService", f = "SolnoRexService.kt", l = {1317, 1319}, m = "haltActiveTunnel")
public final class HaltActiveTunnelContinuation extends ContinuationImpl {

    public SolnoRexService L$0;
    public String L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final SolnoRexService this$0;

    public HaltActiveTunnelContinuation(SolnoRexService solnoRexService, ContinuationImpl completion) {
        super(completion);
        this.this$0 = solnoRexService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        // Passing this lets haltActiveTunnel find its saved fields and the flagged label.
        return this.this$0.haltActiveTunnel(null, this);
    }
}
