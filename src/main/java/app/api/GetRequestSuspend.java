/*
 * Runs a GET for a captured path on AppApi. m copies the captured client and path into a fresh
 * instance, and i runs that copy's o. o builds the request with AppApi.newRequest, executes it on
 * the shared httpClient and returns whatever AppApi.parseEnvelope makes of the response.
 */
package app.api;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi$get$2", f = "AppApi.kt", l = {}, m = "invokeSuspend")
public final class GetRequestSuspend extends h2.i_2 implements o2.p_2 {
    public final /* synthetic */ AppApi this$0;
    public final /* synthetic */ String $path;

    public GetRequestSuspend(AppApi apiClient, String path, f2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = apiClient;
        this.$path = path;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a new copy bound to the given continuation and runs it with b2.p_2.a as the
        // resumed value; the first argument is cast but never used.
        return ((GetRequestSuspend) m((f2.d_2) obj2, (z2.C_2) obj)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new GetRequestSuspend(this.this$0, this.$path, continuation);
    }

    @Override
    public final Object o(Object obj) {
        g2.a_2 coroutineSingleton = g2.a_2.COROUTINE_SUSPENDED;
        b2.l_2.b(obj);
        AppApi apiClient = this.this$0;
        J2.r_2 httpClient = apiClient.httpClient;
        // The flag is always true here, while PostRequestSuspend lets the caller choose it through
        // withAuth.
        J2.t_2.a_2 builder = AppApi.newRequest(apiClient, this.$path, true);
        builder.c("GET", null);
        J2.t_2 request = builder.a();
        // getClass() throws NullPointerException if httpClient is null, before any call object is
        // built.
        httpClient.getClass();
        // Nothing is caught here, so exceptions from executing the call or from parseEnvelope
        // reach the caller unchanged.
        return AppApi.parseEnvelope(apiClient, new N2.e_2(httpClient, request).c());
    }
}
