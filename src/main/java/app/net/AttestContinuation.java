/*
 * Holds the suspended state of AppApi.sendAttestation between suspensions: the value it is resumed
 * with, the label state and the owning AppApi.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.sendAttestation]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 784, m = "attest")
public final class AttestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppApi this$0;

    public AttestContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label as they were before sendAttestation
        // is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAttestation(0, 0, null, null, null, 0L, this);
    }
}
