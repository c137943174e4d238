// okhttp3.OkHttpClient (M2 map): the real client, under the name the code types it by.
package M2;

import okhttp3.OkHttpClient;

public final class t_2 extends OkHttpClient {
    public t_2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
