/*
 * Carries resume state for AppApi.setPrimary: on resume the incoming value goes into result, the
 * sign bit of label is set, and setPrimary is called with 0L and this object, its return value
 * handed back unchanged.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 598, m = "setPrimary")
public final class SetPrimaryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;
   public Json json;

   public SetPrimaryContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.setPrimary(0L, this);
   }
}
