/*
 * Holds the resume state for AppApi.revokeOtherSessions, keeping only label and the resumed value.
 */
package app.api;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {328}, m = "revokeOtherSessions")
public final class RevokeOtherSessionsContinuation extends h2.c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public RevokeOtherSessionsContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.revokeOtherSessions(this);
    }
}
