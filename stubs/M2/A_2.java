// okhttp3.ResponseBody (M2 map), wrapped: f() is string().
package M2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class A_2 {
    public final ResponseBody body;

    public A_2(ResponseBody body) {
        this.body = body;
    }

    public final String f() throws IOException { return body.string(); }
}
