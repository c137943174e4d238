/*
 * Carries resume state for AppApi.pwdChangeState, which takes only the continuation: invokeSuspend
 * saves the incoming value in result, sets the top bit of label, and re-enters pwdChangeState with
 * this object, returning its result directly.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 513, m = "pwdChangeState")
public final class PwdChangeStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;
   public Json json;

   public PwdChangeStateContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.pwdChangeState(this);
   }
}
