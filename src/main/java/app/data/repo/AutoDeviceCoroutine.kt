/*
 * Wraps api.autoDevice so any thrown exception comes back as a failed Result.
 */
package app.data.repo

import org.json.JSONObject

suspend fun VpnRepository.autoDevice(deviceId: String): Result<JSONObject> = runCatching {
    api.autoDevice(deviceId)
}
