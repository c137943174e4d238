package app.vpn.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui2.AppViewModel

/**
 * The server list's lazy content: one item per server in the list state, each drawn by
 * ServerItemContent, its content type given by ItemKeyProvider (none, as items() gives by default).
 */
class ServerListItems(
    private val servers: H.p0<*>, private val vm: AppViewModel, private val preferredServer: H.p0<*>, private val settings: H.p0<*>,
) : r2.l_2<LazyListScope, Any?> {
    override fun m(scope: LazyListScope): Any? {
        val list = servers.value as List<*>
        val row = ServerItemContent(list, vm, preferredServer, settings)
        scope.items(list.size, null, ItemKeyProvider(list)) { index -> row.i(s.d_2(this), index, H.j_2.of(currentComposer), 0) }
        return Unit
    }
}
