// okhttp3.OkHttpClient (M2 map, readable name): the real client, under the name the code casts it to.
package M2;

public class OkHttpClient extends okhttp3.OkHttpClient {
    public OkHttpClient(okhttp3.OkHttpClient.Builder builder) {
        super(builder);
    }
}
