// okhttp3.internal.connection.RealCall (map B N2.e_2): made from the client and request; c() is execute().
package N2

import J2.t_2
import J2.v_2

class e_2(private val client: okhttp3.OkHttpClient, private val request: t_2) {
    fun c(): v_2 = v_2(client.newCall(request.request).execute())
}
