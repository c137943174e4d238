/*
 * Holds the suspended state of AppApi.logout between suspensions: the value it is resumed with,
 * the label state and the AppApi that owns the call.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.logout]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 499, m = "logout")
public final class LogoutContinuation extends ContinuationImpl {
    public AppApi L$0;
    public Object result;
    public int label;
    public final AppApi this$0;

    public LogoutContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, keeping the lower bits of label, and then logout is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(this);
    }
}
