// okhttp3.ResponseBody (M2 map, readable name), wrapped: a() is bytes().
package M2

class ResponseBody(private val body: okhttp3.ResponseBody) {
    fun a(): ByteArray = body.bytes()
}
