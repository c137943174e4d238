/*
 * Picks the server with the selected id, else the first non-builtin one, else the first; returns
 * null for an empty list.
 */
package app.ui2

import com.solnorex.app.data.model.ServerDto

fun selectedServer(servers: List<ServerDto>, selected: Long?): ServerDto? {
    return servers.firstOrNull { it.id == selected }
            ?: servers.firstOrNull { !it.isBuiltin } ?: servers.firstOrNull()
}
