/*
 * Holds the resume state for AppApi.login; unlike the Json-holding continuations, its L$0 keeps an
 * AppApi reference.
 */
package app.api;

import org.json.JSONException;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {275}, m = "login")
public final class LoginContinuation extends h2.c_2 {
    public AppApi L$0;
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public LoginContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
