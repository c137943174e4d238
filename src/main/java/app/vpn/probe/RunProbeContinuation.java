/*
 * Stores the state of a suspended TunnelProbe.runProbe call. The L$, Z$ and I$ fields keep values
 * across the suspension point, result holds the value the call resumed with, and label records
 * where it resumes.
 */
package app.vpn.probe;

import M2.OkHttpClient;

import java.util.List;

import k2.ContinuationImpl;
import k2.DebugMetadata;

/**
 * Состояние приостановленного вызова {@code TunnelProbe.runProbe}.
 */
@DebugMetadata(c = "com.solnorex.app.vpn.engine.TunnelProbe", f = "TunnelProbe.kt", l = 296, m = "runProbe")
public final class RunProbeContinuation extends ContinuationImpl {
    public TunnelProbe L$0;
    public OkHttpClient L$1;
    public String L$2;
    public List L$3;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final TunnelProbe this$0;

    public RunProbeContinuation(TunnelProbe probe, ContinuationImpl continuation) {
        super(continuation);
        this$0 = probe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before calling runProbe again with this object, which marks
        // the call as a resumption under the Kotlin coroutine convention.
        label |= 0x80000000;
        return this$0.runProbe(null, null, false, null, false, 0, this);
    }
}
