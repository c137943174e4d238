/*
 * Holds the resume state for AppApi.verifyTg, with no saved reference beyond label and result.
 */
package app.api;

import org.json.JSONException;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {223}, m = "verifyTg")
public final class VerifyTgContinuation extends h2.c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public VerifyTgContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyTg(null, this);
    }
}
