/*
 * Gets raw server data from the API and maps it to a ServerDto list, with failures captured as a
 * Result.
 */
package app.data.repo

import com.solnorex.app.data.model.Maps.INSTANCE as Maps
import com.solnorex.app.data.model.ServerDto

internal class ServerListFetcher(private val repository: VpnRepository) {
    suspend operator fun invoke(): Result<List<ServerDto>> = runCatching {
        Maps.servers(repository.api.servers())
    }
}
