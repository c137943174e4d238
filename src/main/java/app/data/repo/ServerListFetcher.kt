package app.data.repo

import com.solnorex.app.data.model.Maps

internal class ServerListFetcher(private val repository: VpnRepository) {
    /**
     * An exception from fetching or mapping servers becomes a failed Result.
     */
    suspend operator fun invoke(): Result<Any?> = runCatching {
        Maps.servers(repository.api.getServers())
    }
}
