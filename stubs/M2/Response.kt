// okhttp3.Response (M2 map, readable name), wrapped: isSuccessful(), code, body (as M2.ResponseBody); closing it closes the response.
package M2

import java.io.Closeable

class Response(private val response: okhttp3.Response) : Closeable {
    @JvmField val code: Int = response.code
    @JvmField val body: ResponseBody? = response.body?.let(::ResponseBody)

    fun isSuccessful(): Boolean = response.isSuccessful

    override fun close() = response.close()
}
