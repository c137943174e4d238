/*
 * Holds the suspended state of AppApi.createDevice between suspensions: the value it is resumed
 * with, the label state and the AppApi instance that owns the call.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Continuation-класс для [AppApi.createDevice]. */
@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 582, m = "addDevice")
public final class AddDeviceContinuation extends ContinuationImpl {
    public Json L$0;
    public Object result;
    public int label;
    public final AppApi this$0;

    public AddDeviceContinuation(AppApi appApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appApi;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of label keep their value when createDevice
        // is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createDevice(null, this);
    }
}
