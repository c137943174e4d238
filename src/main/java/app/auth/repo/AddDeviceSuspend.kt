package app.auth.repo

import com.solnorex.app.data.model.DevicesInfo
import kotlin.coroutines.cancellation.CancellationException

class AddDeviceSuspend(
    private val repository: VpnRepository,
    private val deviceName: String,
) {
    /**
     * Any exception from createDevice, except cancellation, becomes a failed Result.
     */
    suspend operator fun invoke(): Result<DevicesInfo> = runCatching {
        repository.api.createDevice(deviceName)
    }.onFailure { if (it is CancellationException) throw it }
}
