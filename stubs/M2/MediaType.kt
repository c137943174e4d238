// okhttp3.MediaType (M2 map, readable name), wrapped; Companion.a(text) is MediaType.get(text).
package M2

import okhttp3.MediaType.Companion.toMediaType

class MediaType(@JvmField val type: okhttp3.MediaType) {
    companion object {
        fun a(text: String): MediaType = MediaType(text.toMediaType())
    }
}
