/*
 * Carries resume state for AppApi.pwdChangeConfirm: on resume it stores the incoming value in
 * result, sets the top bit of label, and re-enters pwdChangeConfirm with null and this object,
 * passing its return value straight back.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 531, m = "pwdChangeConfirm")
public final class PwdChangeConfirmContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;

   public PwdChangeConfirmContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.pwdChangeConfirm(null, this);
   }
}
