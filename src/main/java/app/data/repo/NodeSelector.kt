/*
 * Calls the API's selectNode with the stored node id and returns its ServerDto, or a failed
 * Result.
 */
package app.data.repo

import com.solnorex.app.data.model.ServerDto

internal class NodeSelector(private val repository: VpnRepository, private val nodeId: String) {
    suspend operator fun invoke(): Result<ServerDto> = runCatching {
        repository.api.selectNode(nodeId)
    }
}
