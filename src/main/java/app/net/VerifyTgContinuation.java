/*
 * Holds the suspended state of AppApi.fetchTelegramVerifyLink between suspensions: the value it is
 * resumed with, the label state and the owning AppApi.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.fetchTelegramVerifyLink]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 439, m = "verifyTg")
public final class VerifyTgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppApi this$0;

    public VerifyTgContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower bits of label before fetchTelegramVerifyLink is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTelegramVerifyLink(null, this);
    }
}
