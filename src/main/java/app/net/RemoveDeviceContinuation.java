/*
 * Carries resume state for AppApi.removeDevice: on resume the incoming value goes into result, the
 * sign bit of label is set, and removeDevice is called with 0L and this object, its result
 * returned unchanged.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 590, m = "removeDevice")
public final class RemoveDeviceContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;
   public Json json;

   public RemoveDeviceContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.removeDevice(0L, this);
   }
}
