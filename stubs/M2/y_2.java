// okhttp3.Response (M2 map), wrapped: b() isSuccessful, j its body (as M2.A_2); closing it closes the response.
package M2;

import java.io.Closeable;

import okhttp3.Response;

public final class y_2 implements Closeable {
    public final Response response;
    public final A_2 j;

    public y_2(Response response) {
        this.response = response;
        this.j = response.body() == null ? null : new A_2(response.body());
    }

    public final boolean b() { return response.isSuccessful(); }

    @Override
    public void close() { response.close(); }
}
