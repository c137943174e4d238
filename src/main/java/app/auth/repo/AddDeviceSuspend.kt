package app.auth.repo

import com.solnorex.app.data.model.DevicesInfo

class AddDeviceSuspend(
    private val repository: VpnRepository,
    private val deviceName: String,
) {
    /**
     * Any exception from createDevice, cancellation included, becomes a failed Result.
     */
    suspend operator fun invoke(): Result<DevicesInfo> = runCatching {
        repository.api.createDevice(deviceName)
    }
}
