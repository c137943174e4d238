/*
 * Continuation that holds the saved state of the suspending bringUpVless call between resumptions.
 * The L, J and Z fields keep object, long and boolean locals, and label records where to resume.
 * invokeSuspend stores the incoming result and re-enters bringUpVless with this object, so the
 * call can pick up its saved fields.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.concurrent.atomic.AtomicLong;

import k2.ContinuationImpl;
import k2.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.vpn.SolnoRexService", f = "SolnoRexService.kt", l = {877, 933, 999, 1011, 1015, 1040, 1081}, m = "bringUpVless")
public final class BringUpVlessContinuation extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public long J$0;
    public long J$1;
    public long J$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SolnoRexService this$0;

    public BringUpVlessContinuation(SolnoRexService solnoRexService, ContinuationImpl completion) {
        super(completion);
        this.this$0 = solnoRexService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags the label as a resumption, so bringUpVless reuses this object
        // and does not wrap a new one.
        this.label |= Integer.MIN_VALUE;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        return this.this$0.bringUpVless(0L, null, null, null, null, this);
    }
}
