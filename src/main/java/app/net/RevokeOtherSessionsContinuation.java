/*
 * Carries resume state for AppApi.revokeOtherSessions: invokeSuspend stores the incoming value in
 * result, sets the top bit of label, and calls revokeOtherSessions with this object as its only
 * argument, returning its result.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 544, m = "revokeOtherSessions")
public final class RevokeOtherSessionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;

   public RevokeOtherSessionsContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.revokeOtherSessions(this);
   }
}
