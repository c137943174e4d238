/*
 * Calls the API's setPrimaryDevice with the stored id, and any thrown exception becomes a failed
 * Result.
 */
package app.data.repo

import com.solnorex.app.data.model.DevicesInfo

internal class PrimarySetter(private val repository: VpnRepository, private val deviceId: Long) {
    suspend operator fun invoke(): Result<DevicesInfo> = runCatching {
        repository.api.setPrimaryDevice(deviceId)
    }
}
