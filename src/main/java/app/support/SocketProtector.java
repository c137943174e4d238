package app.support;

import app.net.AppApi;

import kotlin.jvm.functions.Function0;

/**
 * Lazy provider of UpdateCheck's HTTP client (index 0): its sockets go through AppApi's
 * protecting socket factory, as the account API's do, so update checks never go back into the
 * tunnel.
 */
public final class SocketProtector implements Function0 {
    public final int index;

    public SocketProtector(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        return new M2.t_2(new okhttp3.OkHttpClient.Builder().socketFactory(new AppApi.ProtectingSocketFactory()));
    }
}
