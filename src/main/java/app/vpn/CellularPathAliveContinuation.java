/*
 * Continuation for the suspending cellularPathAlive call: it saves the service and a long between
 * resumptions, and invokeSuspend re-enters the call with itself.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import k2.ContinuationImpl;
import k2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService", f = "SolnoRexService.kt", l = {3201, 3205, 3207}, m = "cellularPathAlive")
public final class CellularPathAliveContinuation extends ContinuationImpl {

    public SolnoRexService L$0;
    public long J$0;
    public Object result;
    public int label;
    public final SolnoRexService this$0;

    public CellularPathAliveContinuation(SolnoRexService solnoRexService, ContinuationImpl completion) {
        super(completion);
        this.this$0 = solnoRexService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // cellularPathAlive is static and takes the service explicitly, so the captured this$0 is
        // passed as its first argument.
        return SolnoRexService.cellularPathAlive(this.this$0, 0L, this);
    }
}
