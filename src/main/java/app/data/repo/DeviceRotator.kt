/*
 * Calls the API's rotateDevice with the stored id, and any thrown exception becomes a failed
 * Result.
 */
package app.data.repo

import com.solnorex.app.data.model.DeviceInfo

internal class DeviceRotator(private val repository: VpnRepository, private val deviceId: Long) {
    suspend operator fun invoke(): Result<DeviceInfo> = runCatching {
        repository.api.rotateDevice(deviceId)
    }
}
