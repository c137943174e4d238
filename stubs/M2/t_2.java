// okhttp3.OkHttpClient (M2 map): the real client, under the name the code types it by; a_2 is its Builder: b connectTimeout, c proxy, d readTimeout, f(n, unit) writeTimeout, a callTimeout, field f retryOnConnectionFailure.
package M2;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class t_2 extends OkHttpClient {
    public t_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public t_2(a_2 builder) {
        super(builder.builder.retryOnConnectionFailure(builder.f));
    }

    public static final class a_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        public boolean f = true;

        public final void b(long timeout, TimeUnit unit) { builder.connectTimeout(timeout, unit); }

        public final void c(Proxy proxy) { builder.proxy(proxy); }

        public final void d(long timeout, TimeUnit unit) { builder.readTimeout(timeout, unit); }

        public final void f(long timeout, TimeUnit unit) { builder.writeTimeout(timeout, unit); }

        public final void a(long timeout, TimeUnit unit) { builder.callTimeout(timeout, unit); }
    }
}
