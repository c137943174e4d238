/*
 * Holds the suspended state of AppApi.login between suspensions: the value it is resumed with, the
 * label state and the owning AppApi instance.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.login]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 491, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public AppApi L$0;
    public Object result;
    public int label;
    public final AppApi this$0;

    public LoginContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label unchanged before login is
        // re-entered with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
