/*
 * Holds the resume state for AppApi.revokeAllSessions, with only label and result and no saved
 * reference.
 */
package app.api;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {332}, m = "revokeAllSessions")
public final class RevokeAllSessionsContinuation extends h2.c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public RevokeAllSessionsContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.revokeAllSessions(this);
    }
}
