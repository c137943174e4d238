/*
 * Holds the suspended state of AppApi.fetchMaxVerifyLink between suspensions: the value it is
 * resumed with, the label state and the owning AppApi.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.fetchMaxVerifyLink]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 446, m = "verifyMax")
public final class VerifyMaxContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppApi this$0;

    public VerifyMaxContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label as they were when
        // fetchMaxVerifyLink is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMaxVerifyLink(null, this);
    }
}
