/*
 * Holds the resume state for AppApi.pwdChangeConfirm, with no saved reference beyond label and
 * result.
 */
package app.api;

import org.json.JSONException;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {315}, m = "pwdChangeConfirm")
public final class PwdChangeConfirmContinuation extends h2.c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public PwdChangeConfirmContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pwdChangeConfirm(null, this);
    }
}
