/*
 * Downloads a VPN profile. o sends a GET to /ovpn on AppApi's httpClient, adding the device id to
 * the path when it is positive. A successful response with a non-empty, non-JSON body becomes an
 * OvpnFile. Error statuses, empty bodies and JSON bodies are read as an error envelope and thrown
 * as ApiException with its code. The response goes to C0.F_2.e on both the success and the failure
 * path.
 */
package app.api;

import com.solnorex.app.data.model.ApiException;
import com.solnorex.app.data.model.Json;

import java.nio.charset.Charset;

@h2.e_2(c = "com.solnorex.app.data.net.AppApi$ovpn$2", f = "AppApi.kt", l = {}, m = "invokeSuspend")
public final class OvpnSuspend extends h2.i_2 implements o2.p_2 {
    // Only values above zero are passed on to the server; zero or below requests the profile
    // without a device.
    public final /* synthetic */ long $deviceId;
    public final /* synthetic */ AppApi this$0;

    public OvpnSuspend(long deviceId, AppApi apiClient, f2.d_2<? super OvpnSuspend> continuation) {
        super(2, (f2.d_2) continuation);
        this.$deviceId = deviceId;
        this.this$0 = apiClient;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given continuation and runs its o with b2.p_2.a; the
        // first argument is never used.
        return ((OvpnSuspend) m((f2.d_2) obj2, (z2.C_2) obj)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new OvpnSuspend(this.$deviceId, this.this$0, continuation);
    }

    @Override
    public final Object o(Object obj) {
        try {
            g2.a_2 coroutineSingleton = g2.a_2.COROUTINE_SUSPENDED;
            b2.l_2.b(obj);
            long deviceId = this.$deviceId;
            // Only a positive id gets the "/ovpn?device=" form, so an id of 0 or -5 requests plain
            // "/ovpn".
            String path = deviceId > 0L ? B.w_2.d("/ovpn?device=", deviceId) : "/ovpn";
            AppApi apiClient = this.this$0;
            J2.t_2.a_2 builder = AppApi.newRequest(apiClient, path, true);
            builder.c("GET", null);
            J2.t_2 request = builder.a();
            J2.r_2 httpClient = apiClient.httpClient;
            httpClient.getClass();
            J2.v_2 response = new N2.e_2(httpClient, request).c();
            J2.x_2 body = response.j;
            OvpnFile ovpnFile;
            try {
                byte[] data;
                // A missing body counts as zero bytes, and the check below then treats that as an
                // error.
                if (body != null) {
                    data = body.a();
                } else {
                    data = new byte[0];
                }
                J2.q_2 mediaType;
                String contentType;
                if (body != null && (mediaType = body.c()) != null) {
                    contentType = mediaType.a;
                } else {
                    contentType = null;
                }
                // A missing content type becomes the empty string, so the json test below never
                // receives null.
                String type = contentType == null ? "" : contentType;
                // An error status, an empty body or a JSON body means the server sent an error envelope
                if (!response.b() || data.length == 0 || x2.n_2.y(type, "json", false)) {
                    String code;
                    try {
                        // Json.envelope may throw ApiException without declaring it
                        if (false) {
                            throw (ApiException) null;
                        }
                        Json json = Json.INSTANCE;
                        Charset charset = x2.a_2.b;
                        // When the envelope has no "error" field, the code falls back to
                        // "ovpn_error".
                        code = json.envelope(new String(data, charset)).optString("error", "ovpn_error");
                    } catch (ApiException e) {
                        code = e.getCode();
                    } catch (Exception e) {
                        code = "ovpn_unavailable";
                    }
                    p2.l_2.c(code);
                    throw new ApiException(code, null, 2, null);
                }
                // The Content-Disposition header goes to extractFileName; if that yields null, the
                // fixed name "examplevpn-profile.ovpn" is used.
                String filename = AppApi.extractFileName(apiClient, J2.v_2.a(response, "Content-Disposition"));
                String name = filename == null ? "examplevpn-profile.ovpn" : filename;
                ovpnFile = new OvpnFile(name, data);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    C0.F_2.e(response, error);
                }
            }
            // On the success path the same call gets null instead of an error.
            C0.F_2.e(response, null);
            return ovpnFile;
        } catch (Throwable thrown) {
            // Checked exceptions pass through sneakyThrow unchanged, because o declares none.
            throw sneakyThrow(thrown);
        }
    }

    // The cast to T is erased at runtime, so any Throwable is thrown as is; the declared return
    // value is never produced.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
