package app.data.repo

import app.net.AppApi
import app.vpn.settings.PrefsStore
import app.vpn.settings.SessionStore
import com.solnorex.app.data.model.DevicesInfo
import org.json.JSONObject

/** The job bodies of this package name the repository VpnRepository: one class. */
typealias VpnRepository = ApiRepository

/** The account-server data the view models read, over [api], with the stores it keeps. */
class ApiRepository(val api: AppApi, val sessionStore: SessionStore, val settings: PrefsStore) {
    // The names the view model calls, each handing on to this package's job body.
    suspend fun loadConfig() = config()
    suspend fun loadDevices(): DevicesInfo? = DevicesFetcher(this)().getOrNull()
    suspend fun fetchDevices() = DevicesFetcher(this)()
    suspend fun loadServers() = ServerListFetcher(this)()
    suspend fun registerDevice(androidId: String) = autoDevice(androidId)
    suspend fun remove(deviceId: Long) = DeviceRemover(this, deviceId)()
    suspend fun rotate(deviceId: Long) = DeviceRotator(this, deviceId)()
    suspend fun setPrimary(deviceId: Long) = PrimarySetter(this, deviceId)()
    suspend fun resolveSid(sid: String) = NodeSelector(this, sid)()
    suspend fun markDeviceUsed(deviceId: Long, app: String) = runCatching { api.useDevice(deviceId, app) }
    suspend fun syncUsed(deviceId: Long, app: String) = markDeviceUsed(deviceId, app)
    suspend fun fetchDevicesFor(deviceId: Long, app: String) = markDeviceUsed(deviceId, app)
    suspend fun downloadOvpnFile(deviceId: Long) = OvpnConfigFetcher(this, deviceId)()
    // No rename call is known to AppApi; the path follows the other /devices calls.
    suspend fun renameDevice(deviceId: Long, name: String) =
        runCatching { api.post("/devices/rename", JSONObject().put("id", deviceId).put("label", name), true) }
}
