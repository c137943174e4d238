/*
 * Holds the suspended state of AppApi.fetchConfig between suspensions: the value it is resumed
 * with, the label state and the AppApi instance that owns the call.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.fetchConfig]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 557, m = "config")
public final class ConfigContinuation extends ContinuationImpl {
    public Json L$0;
    public Object result;
    public int label;
    public final AppApi this$0;

    public ConfigContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower bits of label unchanged when fetchConfig is
        // re-entered with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchConfig(this);
    }
}
