// okhttp3.RequestBody of a byte range (M2 map, RequestBody.Companion.toRequestBody's body): w_2(type, count, content, offset).
package M2

import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink

class w_2(type: MediaType, count: Int, content: ByteArray, offset: Int) : okhttp3.RequestBody() {
    private val body = content.toRequestBody(type.type, offset, count)

    override fun contentType() = body.contentType()

    override fun contentLength() = body.contentLength()

    override fun writeTo(sink: BufferedSink) = body.writeTo(sink)
}
