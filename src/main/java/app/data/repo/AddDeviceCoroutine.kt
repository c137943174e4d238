package app.data.repo

import kotlin.coroutines.cancellation.CancellationException

/**
 * Errors from createDevice come back as a failed Result, not thrown; cancellation is rethrown.
 */
suspend fun VpnRepository.addDevice(deviceId: String) = runCatching {
    api.addDevice(deviceId)
}.onFailure { if (it is CancellationException) throw it }
