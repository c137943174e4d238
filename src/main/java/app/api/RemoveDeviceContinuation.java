/*
 * Holds the resume state for AppApi.removeDevice, with a Json reference in L$0 alongside label and
 * result.
 */
package app.api;

import com.solnorex.app.data.model.Json;

import org.json.JSONException;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi", f = "AppApi.kt", l = {368}, m = "removeDevice")
public final class RemoveDeviceContinuation extends h2.c_2 {
    public Json L$0;
    public int label;
    public Object result;
    public final /* synthetic */ AppApi this$0;

    public RemoveDeviceContinuation(AppApi apiClient, h2.c_2 continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeDevice(0L, this);
    }
}
