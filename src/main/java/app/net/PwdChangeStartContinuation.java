/*
 * Carries resume state for AppApi.pwdChangeStart: each resume stores the incoming value in result,
 * sets the sign bit of label, then calls pwdChangeStart with two nulls and this object and hands
 * back that call's result unchanged.
 */
package app.net;

import com.solnorex.app.data.model.Json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 518, m = "pwdChangeStart")
public final class PwdChangeStartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;
   public Json json;

   public PwdChangeStartContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.pwdChangeStart(null, null, this);
   }
}
