/*
 * Holds the resume state for AppApi.pwdChangeState: a Json reference in L$0, label and the latest
 * result.
 */
package app.api;

import com.solnorex.app.data.model.Json;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {297}, m = "pwdChangeState")
public final class PwdChangeStateContinuation extends h2.c_2 {
    public Json L$0;
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public PwdChangeStateContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pwdChangeState(this);
    }
}
