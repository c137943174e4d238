// okhttp3.Response (map B J2.v_2), wrapped: b() isSuccessful, g the code, j its body (as J2.x_2); closing it closes the response.
package J2

import java.io.Closeable

class v_2(private val response: okhttp3.Response) : Closeable {
    @JvmField val g: Int = response.code
    @JvmField val j: x_2? = response.body?.let(::x_2)

    fun b(): Boolean = response.isSuccessful

    override fun close() = response.close()
}
