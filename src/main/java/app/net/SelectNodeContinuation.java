/*
 * Carries resume state for AppApi.selectNode: invokeSuspend records the incoming value in result,
 * sets the sign bit of label, then re-enters selectNode with null and this object and returns
 * exactly what that call returns.
 */
package app.net;

import com.solnorex.app.data.model.Maps;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 569, m = "selectNode")
public final class SelectNodeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;
   public Maps maps;

   public SelectNodeContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.selectNode(null, this);
   }
}
