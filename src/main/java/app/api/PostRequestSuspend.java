/*
 * Sends a JSON object as a POST body to a path on AppApi. o serializes the body and settles the
 * media type and charset. It then builds the request with AppApi.newRequest using the captured
 * withAuth flag, executes it on httpClient and returns AppApi.parseEnvelope's reading of the
 * response. m copies all four captured values into a fresh instance, and i runs that copy's o.
 */
package app.api;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import org.json.JSONObject;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi$post$2", f = "AppApi.kt", l = {}, m = "invokeSuspend")
public final class PostRequestSuspend extends h2.i_2 implements o2.p_2 {
    public final /* synthetic */ JSONObject $body;
    public final /* synthetic */ String $path;
    // Forwarded unchanged to AppApi.newRequest; the GET counterpart always passes true there.
    public final /* synthetic */ boolean $withAuth;
    public final /* synthetic */ AppApi this$0;

    public PostRequestSuspend(JSONObject body, AppApi apiClient, String path, boolean withAuth, f2.d_2<? super PostRequestSuspend> continuation) {
        super(2, (f2.d_2) continuation);
        this.$body = body;
        this.this$0 = apiClient;
        this.$path = path;
        this.$withAuth = withAuth;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PostRequestSuspend) m((f2.d_2) obj2, (z2.C_2) obj)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new PostRequestSuspend(this.$body, this.this$0, this.$path, this.$withAuth, continuation);
    }

    @Override
    public final Object o(Object obj) {
        g2.a_2 coroutineSingleton = g2.a_2.COROUTINE_SUSPENDED;
        b2.l_2.b(obj);
        // Serialized once here, so later changes to the JSONObject do not affect this request.
        String json = this.$body.toString();
        p2.l_2.e(json, "toString(...)");
        AppApi apiClient = this.this$0;
        J2.q_2 mediaType = apiClient.jsonMediaType;
        // This default charset is used whenever jsonMediaType is null or declares no charset of
        // its own.
        Charset charset = x2.a_2.b;
        if (mediaType != null) {
            Pattern pattern = J2.q_2.c;
            Charset charset2 = mediaType.a(null);
            // If no charset is declared, a copy with "; charset=utf-8" appended is parsed and
            // becomes the body's media type, while encoding still uses the default.
            if (charset2 == null) {
                String withCharset = mediaType + "; charset=utf-8";
                p2.l_2.f(withCharset, "<this>");
                mediaType = null;
                try {
                    mediaType = J2.q_2.a_2.a(withCharset);
                } catch (IllegalArgumentException e) {
                    // unparsable media type: the body goes without one
                }
            } else {
                // A charset named in the media type overrides the default and is used for
                // getBytes.
                charset = charset2;
            }
        }
        byte[] bytes = json.getBytes(charset);
        p2.l_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // The body covers the whole array, from offset 0 for bytes.length bytes.
        K2.c_2.c(bytes.length, 0, length);
        J2.u_2 requestBody = new J2.u_2(mediaType, length, bytes, 0);
        J2.t_2.a_2 builder = AppApi.newRequest(apiClient, this.$path, this.$withAuth);
        builder.c("POST", requestBody);
        J2.t_2 request = builder.a();
        J2.r_2 httpClient = apiClient.httpClient;
        httpClient.getClass();
        // Exceptions from the call or from parseEnvelope propagate unchanged, as in the GET path.
        return AppApi.parseEnvelope(apiClient, new N2.e_2(httpClient, request).c());
    }
}
