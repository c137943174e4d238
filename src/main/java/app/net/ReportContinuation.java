/*
 * Carries resume state for AppApi.report: invokeSuspend stores the incoming value in result, sets
 * the sign bit of label, and re-enters report with two nulls and this object, returning that
 * result.
 */
package app.net;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = 745, m = "report")
public final class ReportContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppApi api;

   public ReportContinuation(AppApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.api.report(null, null, this);
   }
}
