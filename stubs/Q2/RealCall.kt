// okhttp3.internal.connection.RealCall (Q2 map, readable name): made from the client and request; d() is execute().
package Q2

import M2.Request
import M2.Response

class RealCall(private val client: okhttp3.OkHttpClient, private val request: Request) {
    fun d(): Response = Response(client.newCall(request.request).execute())
}
