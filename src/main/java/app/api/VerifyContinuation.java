/*
 * Holds the resume state for AppApi.verify, with an AppApi reference saved in L$0 alongside label
 * and result.
 */
package app.api;

import org.json.JSONException;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {194}, m = "verify")
public final class VerifyContinuation extends h2.c_2 {
    public AppApi L$0;
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public VerifyContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verify(null, null, this);
    }
}
