/*
 * Carries resume state for AppApi.verify: invokeSuspend keeps the incoming value in result, sets
 * the sign bit of label, and calls verify with two nulls and this object, returning that call's
 * result as is.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 410, m = "verify")
public final class VerifyContinuation extends ContinuationImpl {
   public AppApi apiCopy;
   public Object result;
   public int label;
   public final AppApi api;

   public VerifyContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.verify(null, null, this);
   }
}
