// okhttp3.Request (M2 map, readable name), wrapped; Builder: url(url), b(name, value) header, method(method, body), build().
package M2

class Request(@JvmField val request: okhttp3.Request) {
    class Builder {
        private val builder = okhttp3.Request.Builder()

        fun url(url: String): Builder = apply { builder.url(url) }

        fun b(name: String, value: String): Builder = apply { builder.header(name, value) }

        fun method(method: String, body: okhttp3.RequestBody?): Builder = apply { builder.method(method, body) }

        fun build(): Request = Request(builder.build())
    }
}
