package app.ui2

import com.solnorex.app.data.model.ServerDto

/** Сервера без измеренного ping уходят в конец. */
class PingComparator : Comparator<ServerDto> {
    override fun compare(a: ServerDto, b: ServerDto): Int {
        // A ping of zero or less counts as unmeasured. It sorts last and ties with other
        // unmeasured servers.
        val pa = if (a.ping > 0) a.ping else Int.MAX_VALUE
        val pb = if (b.ping > 0) b.ping else Int.MAX_VALUE
        return pa.compareTo(pb)
    }
}
