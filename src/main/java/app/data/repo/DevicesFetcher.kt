/*
 * Loads devices from the "/devices" endpoint and parses them. When the response holds a devices
 * array, the raw JSON is first handed to settings.edit. If the call or the parse throws, the
 * stored devices cache is parsed instead.
 */
package app.data.repo

import com.solnorex.app.data.model.Json.INSTANCE as Json
import app.vpn.settings.ServiceStatusAction
import com.solnorex.app.data.model.DevicesInfo
import org.json.JSONObject

internal class DevicesFetcher(private val repository: VpnRepository) {
    suspend operator fun invoke(): Result<DevicesInfo> {
        val result = runCatching {
            val json = repository.api.call("/devices", true, null)
            if (json.optJSONArray("devices") != null) {
                repository.settings.edit(ServiceStatusAction(0, json.toString()))
            }
            Json.devices(json)
        }
        result.exceptionOrNull()?.let { e ->
            // Fall back to the cached device list, rethrowing the original error when there is none
            return runCatching {
                val cached = repository.settings.getDevicesCache()
                // A null or blank cache rethrows e, so the caller gets the original failure rather
                // than a cache error.
                if (!cached.isNullOrBlank()) {
                    Json.devices(JSONObject(cached))
                } else {
                    throw e
                }
            }
        }
        return result
    }
}
