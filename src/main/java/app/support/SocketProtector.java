package app.support;

import app.net.AppApi;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider of an HTTP client by index: 0 is UpdateCheck's, whose sockets go through AppApi's
 * protecting socket factory, as the account API's do, so update checks never go back into the
 * tunnel; 1 is SpeedTest's, whose traffic the tunnel carries (it measures the tunnel), with the
 * library's defaults, so a pooled connection the target dropped is retried on a new one.
 */
public final class SocketProtector implements Function0 {
    public final int index;

    public SocketProtector(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        if (index == 1) {
            return new M2.OkHttpClient(new okhttp3.OkHttpClient.Builder());
        }
        return new M2.t_2(new okhttp3.OkHttpClient.Builder().socketFactory(new AppApi.ProtectingSocketFactory()));
    }
}
