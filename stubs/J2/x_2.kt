// okhttp3.ResponseBody (map B J2.x_2), wrapped: e() is source(), whose C() is inputStream().
package J2

import java.io.InputStream

class x_2(private val body: okhttp3.ResponseBody) {
    fun e(): Source = Source(body.source())

    class Source(private val source: okio.BufferedSource) {
        fun C(): InputStream = source.inputStream()
    }
}
