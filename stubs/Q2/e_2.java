// okhttp3.internal.connection.RealCall (Q2 map): made from the client and request; d() is execute().
package Q2;

import java.io.IOException;

import M2.t_2;
import M2.v_2;
import M2.y_2;

public final class e_2 {
    public final t_2 client;
    public final v_2 request;

    public e_2(t_2 client, v_2 request) {
        this.client = client;
        this.request = request;
    }

    public final y_2 d() throws IOException { return new y_2(client.newCall(request.request).execute()); }
}
