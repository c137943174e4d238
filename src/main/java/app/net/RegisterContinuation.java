/*
 * Carries resume state for AppApi.register: invokeSuspend keeps the incoming value in result, sets
 * the sign bit of label, and calls register with three nulls and this object, returning that
 * call's result as is.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 390, m = "register")
public final class RegisterContinuation extends ContinuationImpl {
   public AppApi apiCopy;
   public Object result;
   public int label;
   public final AppApi api;

   public RegisterContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.register(null, null, null, this);
   }
}
