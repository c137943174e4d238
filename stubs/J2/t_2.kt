// okhttp3.Request (map B J2.t_2), wrapped; a_2 is Request.Builder: d(url), b(name, value) header, a() build.
package J2

class t_2(@JvmField val request: okhttp3.Request) {
    class a_2 {
        private val builder = okhttp3.Request.Builder()

        fun d(url: String) { builder.url(url) }

        fun b(name: String, value: String) { builder.header(name, value) }

        fun a(): t_2 = t_2(builder.build())
    }
}
