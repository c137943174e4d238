// okhttp3.Request (M2 map), wrapped; a_2 is Request.Builder: d(url), b(name, value) header, a() build.
package M2;

import okhttp3.Request;

public final class v_2 {
    public final Request request;

    public v_2(Request request) {
        this.request = request;
    }

    public static final class a_2 {
        public final Request.Builder builder = new Request.Builder();

        public final void d(String url) { builder.url(url); }

        public final void b(String name, String value) { builder.header(name, value); }

        public final v_2 a() { return new v_2(builder.build()); }
    }
}
