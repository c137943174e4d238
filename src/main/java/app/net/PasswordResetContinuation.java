/*
 * Carries resume state for AppApi.passwordReset: invokeSuspend saves the incoming value in result,
 * sets the sign bit of label, and calls passwordReset again with null and this object, returning
 * that call's result unchanged.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 460, m = "passwordReset")
public final class PasswordResetContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;

   public PasswordResetContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.passwordReset(null, this);
   }
}
