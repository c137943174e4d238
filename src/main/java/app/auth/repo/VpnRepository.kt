/*
 * Runs each VPN API call on the IO dispatcher and, for device-bound calls, reads the stored device
 * token from encrypted preferences. Most methods return the API's Result unchanged. autoDevice
 * drops the payload, and useDevice wraps its call in runCatching.
 */
package app.auth.repo

import app.api.ApiClient
import app.data.prefs.EncryptedPrefsStore
import com.solnorex.app.data.model.DevicesInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VpnRepository(
    private val api: ApiClient,
    private val prefs: EncryptedPrefsStore,
) {
    /**
     * Uses the token passed in by the caller, not the stored token that connect and similar calls
     * read.
     */
    suspend fun addDevice(deviceToken: String): Result<DevicesInfo> =
        withContext(Dispatchers.IO) { api.addDevice(deviceToken) }

    // Callers only need success or failure; the returned JSON is dropped.
    suspend fun autoDevice(deviceToken: String): Result<Unit> =
        withContext(Dispatchers.IO) { api.autoDevice(deviceToken) }.map { }

    suspend fun connect(): Result<Unit> = withContext(Dispatchers.IO) {
        // The token is read inside the IO context, so the preference lookup also runs off the
        // caller's thread.
        api.connect(prefs.deviceToken())
    }

    suspend fun disconnect(): Result<Unit> = withContext(Dispatchers.IO) {
        api.disconnect(prefs.deviceToken())
    }

    suspend fun checkLicense(deviceId: Long): Result<LicenseInfo> = withContext(Dispatchers.IO) {
        api.checkLicense(deviceId, prefs.deviceToken())
    }

    suspend fun measureLatency(serverId: Long): Result<Int> = withContext(Dispatchers.IO) {
        api.measureLatency(serverId)
    }

    suspend fun waitForTunnel(serverId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        api.waitForTunnel(serverId, prefs.deviceToken())
    }

    suspend fun pingServer(host: String): Result<Int> = withContext(Dispatchers.IO) {
        api.pingServerAsync(host)
    }

    suspend fun refreshServers(): Result<DevicesInfo> = withContext(Dispatchers.IO) {
        api.refreshServers(prefs.deviceToken())
    }

    suspend fun selectServer(serverId: Long): Result<DevicesInfo> = withContext(Dispatchers.IO) {
        api.selectServer(serverId, prefs.deviceToken())
    }

    /**
     * api.useDevice returns a plain value, so runCatching is what turns its exceptions into a
     * failed Result.
     */
    suspend fun useDevice(deviceId: Long, deviceToken: String): Result<DevicesInfo> =
        withContext(Dispatchers.IO) { runCatching { api.useDevice(deviceId, deviceToken) } }
}
