/*
 * Holds the resume state for AppApi.logout, with an AppApi reference in L$0 alongside label and
 * result.
 */
package app.api;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {283}, m = "logout")
public final class LogoutContinuation extends h2.c_2 {
    public AppApi L$0;
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public LogoutContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(this);
    }
}
