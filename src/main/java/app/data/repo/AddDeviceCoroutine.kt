package app.data.repo

/**
 * Errors from createDevice come back as a failed Result, not thrown.
 */
suspend fun VpnRepository.addDevice(deviceId: String) = runCatching {
    api.addDevice(deviceId)
}
